package com.squareup.util.rx2

import io.reactivex.Observable
import io.reactivex.functions.Function3

/** Rx combinations that emit Kotlin tuples. */
object Observables {
  fun <A : Any, B : Any, C : Any> combineLatest(
    a: Observable<A>,
    b: Observable<B>,
    c: Observable<C>
  ): Observable<Triple<A, B, C>> = Observable.combineLatest(a, b, c, Function3(::Triple))
}
