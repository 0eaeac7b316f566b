package com.squareup.encryption

/** Reads the public key that a key context [K] stands for. */
interface CryptoKeyAdapter<K> {
  fun getKeyId(context: K): String

  fun isExpired(context: K): Boolean

  /** The key's X.509 certificate, DER or PEM encoded. */
  fun getRawKey(context: K): ByteArray
}
