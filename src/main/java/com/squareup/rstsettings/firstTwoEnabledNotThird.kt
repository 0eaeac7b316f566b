/*
 * True only if flag1 and flag2 hold and flag3 doesn't.
 */
package com.squareup.rstsettings

private suspend fun firstTwoEnabledNotThird(
  flag1: Boolean,
  flag2: Boolean,
  flag3: Boolean
): Boolean = flag1 && flag2 && flag3.not()
