package com.squareup.receiving

import java.util.function.Consumer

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

  /** Hands a success's response to [onSuccess], or a failure to [onFailure]. */
  fun handle(onSuccess: Consumer<in T>, onFailure: Consumer<in ShowFailure<T>>) = when (this) {
    is HandleSuccess -> onSuccess.accept(response)
    is ShowFailure -> onFailure.accept(this)
  }

  companion object {
    fun <T> of(received: ReceivedResponse<T>): SuccessOrFailure<T> =
      if (received is ReceivedResponse.Okay.Accepted) HandleSuccess(received.response)
      else ShowFailure(received)
  }
}
