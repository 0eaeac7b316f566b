package com.squareup

import android.os.Bundle

/** A typed value's key in a [Bundle]. */
abstract class BundleKey<T> {
  /** The value under this key, or null when [bundle] has none. */
  abstract fun get(bundle: Bundle): T?

  abstract fun put(bundle: Bundle, value: T?)

  companion object {
    /** A key of [type]'s constants, kept by name. */
    @JvmStatic
    fun <E : Enum<E>> forEnum(key: String, type: Class<E>): BundleKey<E> = object : BundleKey<E>() {
      override fun get(bundle: Bundle): E? = bundle.getString(key)?.let { java.lang.Enum.valueOf(type, it) }

      override fun put(bundle: Bundle, value: E?) = bundle.putString(key, value?.name)
    }
  }
}
