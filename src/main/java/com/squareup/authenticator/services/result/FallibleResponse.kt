package com.squareup.authenticator.services.result

/**
 * A call to the sign-in service whose answer is either the response or the service's error body
 * (a response of the same type that carries the error fields).
 */
class FallibleResponse<T>(private val call: () -> Fallible<T, T>) {
  suspend fun awaitFallibleResponse(): Fallible<T, T> = call()
}
