/*
 * Adapts Kotlin pairs and the five-value tuple below to Rx's function and consumer types, so that
 * a combining operator can pack values together and a subscriber can unpack them into a plain
 * lambda.
 */
package com.squareup.util

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function5

/** Tuples for Rx: put values together, and take them apart again. */
object Rx2Tuples {
  @JvmStatic
  fun <A : Any, B : Any> toPair(): BiFunction<A, B, Pair<A, B>> = BiFunction(::Pair)

  @JvmStatic
  fun <A, B> expandPair(consumer: (A, B) -> Unit): Consumer<Pair<A, B>> =
    Consumer { (a, b) -> consumer(a, b) }

  @JvmStatic
  fun <A : Any, B : Any, C : Any, D : Any, E : Any> toQuintuple():
    Function5<A, B, C, D, E, Quintuple<A, B, C, D, E>> = Function5(::Quintuple)

  @JvmStatic
  fun <A, B, C, D, E> expandQuintuple(consumer: (A, B, C, D, E) -> Unit): Consumer<Quintuple<A, B, C, D, E>> =
    Consumer { (a, b, c, d, e) -> consumer(a, b, c, d, e) }
}

/**
 * The data class supplies equality, hashCode and the destructuring that expandQuintuple relies on.
 */
data class Quintuple<out A, out B, out C, out D, out E>(
  val first: A,
  val second: B,
  val third: C,
  val fourth: D,
  val fifth: E
)
