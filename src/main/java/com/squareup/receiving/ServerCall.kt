package com.squareup.receiving

import io.reactivex.Single

/**
 * One call to a server, made each time its result is asked for. The services return it, and
 * callers read the result as a [ReceivedResponse] or as a [SuccessOrFailure].
 */
class ServerCall<T>(private val call: () -> ReceivedResponse<T>) {
  suspend fun awaitReceivedResponse(): ReceivedResponse<T> = call()

  /** The result, on the calling thread. */
  fun blocking(): ReceivedResponse<T> = call()

  suspend fun awaitSuccessOrFailure(): SuccessOrFailure<T> = SuccessOrFailure.of(call())

  fun receivedResponse(): Single<ReceivedResponse<T>> = Single.fromCallable(call)

  fun successOrFailure(): Single<SuccessOrFailure<T>> =
    Single.fromCallable { SuccessOrFailure.of(call()) }
}
