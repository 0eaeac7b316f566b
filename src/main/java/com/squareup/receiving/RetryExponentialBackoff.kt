package com.squareup.receiving

import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Calls again, up to [maxRetries] times, while the call fails with an error (no answer from the
 * server); each wait doubles the one before, starting at [initialDelay]. A rejection is final.
 */
fun <T> Single<SuccessOrFailure<T>>.retryExponentialBackoff(
  maxRetries: Int,
  initialDelay: Long,
  timeUnit: TimeUnit,
  mainScheduler: Scheduler
): Single<SuccessOrFailure<T>> {
  fun attempt(retry: Int): Single<SuccessOrFailure<T>> = flatMap { result ->
    if (retry < maxRetries && result is SuccessOrFailure.ShowFailure && result.received is ReceivedResponse.Error) {
      Single.timer(initialDelay shl retry, timeUnit, mainScheduler).flatMap { attempt(retry + 1) }
    } else {
      Single.just(result)
    }
  }
  return attempt(0)
}
