package com.squareup.util

/** Argument and state checks that throw when they fail. */
object Preconditions {
  /** Returns [value], or throws IllegalArgumentException naming [name] when it is blank. */
  @JvmStatic fun nonBlank(value: String?, name: String): String {
    require(!value.isNullOrBlank()) { "$name must not be blank" }
    return value!!
  }

  /** Returns [value], or throws NullPointerException naming [name] when it is null. */
  @JvmStatic fun <T> nonNull(value: T?, name: String): T = value ?: throw NullPointerException("$name must not be null")

  @JvmStatic fun checkState(state: Boolean) = check(state)

  @JvmStatic fun checkState(state: Boolean, message: String) = check(state) { message }
}
