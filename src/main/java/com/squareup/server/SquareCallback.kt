package com.squareup.server

import com.squareup.receiving.SuccessOrFailure

/** Hears how a queued task's call to a server ended: its response, or its failure. */
interface SquareCallback<T> {
  fun call(response: T)

  fun accept(failure: SuccessOrFailure.ShowFailure<T>)
}
