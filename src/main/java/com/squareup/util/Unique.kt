package com.squareup.util

/** Makes unique ids. */
interface Unique {
  /** A new id that no other call gives. */
  fun generate(): String
}
