package com.squareup.util

/** Collection helpers. */
object SquareCollections {
  /** Says whether an item of type [T] falls into the class that a [C] describes. */
  fun interface Classifier<C, T> {
    fun classContains(classDescription: C, item: T): Boolean
  }
}
