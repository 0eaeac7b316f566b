package com.squareup.receiving

/** A [ReceivedResponse] reduced to what a caller does with it: handle a success, or show a failure. */
sealed class SuccessOrFailure<out T> {
  data class HandleSuccess<out T>(val response: T) : SuccessOrFailure<T>()

  data class ShowFailure<out T>(val received: ReceivedResponse<T>) : SuccessOrFailure<T>()

  companion object {
    fun <T> of(received: ReceivedResponse<T>): SuccessOrFailure<T> =
      if (received is ReceivedResponse.Okay.Accepted) HandleSuccess(received.response)
      else ShowFailure(received)
  }
}
