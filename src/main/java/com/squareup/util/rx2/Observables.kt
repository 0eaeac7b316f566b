/*
 * Combines three or five Rx streams into Kotlin tuples, emitting the latest values whenever any
 * stream emits, once each has emitted at least once.
 */
package com.squareup.util.rx2

import com.squareup.util.Quintuple
import com.squareup.util.Rx2Tuples
import io.reactivex.Observable
import io.reactivex.functions.Function3

/** Rx combinations that emit Kotlin tuples. */
object Observables {
  fun <A : Any, B : Any, C : Any> combineLatest(
    a: Observable<A>,
    b: Observable<B>,
    c: Observable<C>
  ): Observable<Triple<A, B, C>> = Observable.combineLatest(a, b, c, Function3(::Triple))

  /**
   * Packs the values into a Quintuple through Rx2Tuples.
   */
  fun <A : Any, B : Any, C : Any, D : Any, E : Any> combineLatest(
    a: Observable<A>,
    b: Observable<B>,
    c: Observable<C>,
    d: Observable<D>,
    e: Observable<E>
  ): Observable<Quintuple<A, B, C, D, E>> = Observable.combineLatest(a, b, c, d, e, Rx2Tuples.toQuintuple())
}
