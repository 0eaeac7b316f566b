package com.squareup.util

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

/** Pairs for Rx: pair two values up, and take a pair apart again. */
object Rx2Tuples {
  @JvmStatic
  fun <A : Any, B : Any> toPair(): BiFunction<A, B, Pair<A, B>> = BiFunction(::Pair)

  @JvmStatic
  fun <A, B> expandPair(consumer: (A, B) -> Unit): Consumer<Pair<A, B>> =
    Consumer { (a, b) -> consumer(a, b) }
}
