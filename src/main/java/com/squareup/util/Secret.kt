package com.squareup.util

/**
 * A value kept out of logs and strings: [toString] never shows it. Code that needs the value
 * implements [SecretReader] and reads it with `exposed()`.
 */
class Secret<out T> internal constructor(value: T) {
  internal var value: @UnsafeVariance T = value

  override fun equals(other: Any?): Boolean = other is Secret<*> && other.value == value

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String = "Secret(redacted)"
}

/** Overwrites the secret number with 0, so that it no longer holds the value. */
fun Secret<Int>.zeroize() {
  value = 0
}

/** Wraps [value] as a [Secret]. */
fun <T> redacted(value: T): Secret<T> = Secret(value)

/** Implemented by the code that may read a [Secret]'s value. */
interface SecretReader {
  fun <T> Secret<T>.exposed(): T = value
}

/** True when there is no secret, or its text is empty. */
fun Secret<String>?.isNullOrEmpty(): Boolean = this == null || value.isEmpty()
