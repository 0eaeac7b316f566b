/*
 * Combines two flags with logical OR, so either one suffices.
 */
package com.squareup.rstsettings

internal suspend fun eitherFlagEnabled(
  flag1: Boolean,
  flag2: Boolean
): Boolean = flag1 || flag2
