package com.squareup.util.rx2

import io.reactivex.Observable

/** Blocking reads of Rx streams, for code that can't wait otherwise. */
object Rx2BlockingSupport {
  /** The first value of [observable], or [defaultValue] when it completes empty. */
  @JvmStatic
  fun <T : Any> getValueOrDefault(observable: Observable<T>, defaultValue: T): T =
    observable.blockingFirst(defaultValue)
}
