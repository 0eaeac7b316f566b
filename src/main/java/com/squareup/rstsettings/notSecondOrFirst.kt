/*
 * False only when flagSecond is true and flagFirst is false.
 */
package com.squareup.rstsettings

private suspend fun notSecondOrFirst(
  flagFirst: Boolean,
  flagSecond: Boolean
): Boolean = !flagSecond || flagFirst
