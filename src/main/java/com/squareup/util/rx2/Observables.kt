package com.squareup.util.rx2

import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5

/** Rx combinations that emit Kotlin tuples. */
object Observables {
  fun <A : Any, B : Any, C : Any> combineLatest(
    a: Observable<A>,
    b: Observable<B>,
    c: Observable<C>
  ): Observable<Triple<A, B, C>> = Observable.combineLatest(a, b, c, Function3(::Triple))

  fun <A : Any, B : Any, C : Any, D : Any, E : Any> combineLatest(
    a: Observable<A>,
    b: Observable<B>,
    c: Observable<C>,
    d: Observable<D>,
    e: Observable<E>
  ): Observable<Quintuple<A, B, C, D, E>> = Observable.combineLatest(a, b, c, d, e, Function5(::Quintuple))
}

/** Five values, as [Triple] holds three. */
data class Quintuple<out A, out B, out C, out D, out E>(
  val first: A,
  val second: B,
  val third: C,
  val fourth: D,
  val fifth: E
)
