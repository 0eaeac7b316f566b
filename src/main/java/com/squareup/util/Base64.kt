package com.squareup.util

/** Base64 coding, with the flags of [android.util.Base64], which does the work. */
object Base64 {
  @JvmStatic
  fun encodeToString(input: ByteArray, flags: Int): String =
    android.util.Base64.encodeToString(input, flags)

  @JvmStatic
  fun decode(input: String, flags: Int): ByteArray = android.util.Base64.decode(input, flags)
}
