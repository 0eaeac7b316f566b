package com.squareup.receiving

import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/** A [ReceivedResponse] reduced to what a caller does with it: handle a success, or show a failure. */
sealed class SuccessOrFailure<out T> {
  /** The response body, accepted or rejected; null when none arrived. */
  val okayResponse: T?
    get() = when (this) {
      is HandleSuccess -> response
      is ShowFailure -> (received as? ReceivedResponse.Okay)?.response
    }

  data class HandleSuccess<out T>(val response: T) : SuccessOrFailure<T>()

  data class ShowFailure<out T>(val received: ReceivedResponse<T>) : SuccessOrFailure<T>()

  companion object {
    fun <T> of(received: ReceivedResponse<T>): SuccessOrFailure<T> =
      if (received is ReceivedResponse.Okay.Accepted) HandleSuccess(received.response)
      else ShowFailure(received)
  }
}

/**
 * Calls again, up to [maxTries] calls in all, while no response arrives (a network or server
 * error), waiting [delay] [unit]s on [scheduler] before the second call and twice as long before each
 * later one.
 */
fun <T> Single<SuccessOrFailure<T>>.retryExponentialBackoff(
  maxTries: Int,
  delay: Long,
  unit: TimeUnit,
  scheduler: Scheduler
): Single<SuccessOrFailure<T>> {
  fun attempt(tryNumber: Int): Single<SuccessOrFailure<T>> = flatMap { result ->
    if (result is SuccessOrFailure.ShowFailure && result.received is ReceivedResponse.Error &&
        tryNumber < maxTries) {
      Single.timer(delay shl (tryNumber - 1), unit, scheduler).flatMap { attempt(tryNumber + 1) }
    } else {
      Single.just(result)
    }
  }
  return attempt(1)
}
