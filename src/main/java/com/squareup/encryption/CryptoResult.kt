package com.squareup.encryption

/** Data encrypted for [key]: [value] is what was made of it. */
class CryptoResult<K>(
  val value: ByteArray,
  val key: K
)
