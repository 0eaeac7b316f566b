package com.squareup.text

/** Formats a value of [T] as text for display, such as an amount of money or a percentage. */
interface Formatter<T> {
  fun format(value: T?): CharSequence
}
