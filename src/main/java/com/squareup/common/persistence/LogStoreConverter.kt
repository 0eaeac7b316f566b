package com.squareup.common.persistence

/**
 * Turns a log into the bytes that are stored, and back.
 */
interface LogStoreConverter<T> {
  fun toBytes(log: T): ByteArray

  fun fromBytes(bytes: ByteArray): T
}
