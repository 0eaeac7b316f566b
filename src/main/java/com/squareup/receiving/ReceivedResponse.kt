package com.squareup.receiving

/**
 * What came back from a server call: a response that the server accepted or rejected, or an
 * error that kept a usable response from arriving.
 */
sealed class ReceivedResponse<out T> {
  /** The same outcome, with a response body turned into [transform]'s. */
  fun <R> map(transform: (T) -> R): ReceivedResponse<R> = when (this) {
    is Okay.Accepted -> Okay.Accepted(transform(response))
    is Okay.Rejected -> Okay.Rejected(transform(response))
    is Error -> this
  }

  /** The server answered with a response body. */
  sealed class Okay<out T> : ReceivedResponse<T>() {
    abstract val response: T

    data class Accepted<out T>(override val response: T) : Okay<T>()

    data class Rejected<out T>(override val response: T) : Okay<T>()
  }

  /** No usable response: the network failed, the server failed, or the session has expired. */
  sealed class Error : ReceivedResponse<Nothing>() {
    object NetworkError : Error()

    data class ServerError(val statusCode: Int) : Error()

    object SessionExpired : Error()
  }

  companion object {
    /** Turns an accepted response that fails [isAccepted] into a rejected one. */
    fun <T> rejectIfNot(
      received: ReceivedResponse<T>,
      isAccepted: (T) -> Boolean
    ): ReceivedResponse<T> =
      if (received is Okay.Accepted && !isAccepted(received.response)) {
        Okay.Rejected(received.response)
      } else {
        received
      }
  }
}

fun <T> ReceivedResponse<T>.toSuccessOrFailure(): SuccessOrFailure<T> = SuccessOrFailure.of(this)
