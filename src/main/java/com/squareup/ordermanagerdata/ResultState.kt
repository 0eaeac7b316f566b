/*
 * Wraps a repository result as either a Success holding the response or one of three failure
 * kinds.
 */
package com.squareup.ordermanagerdata

sealed class ResultState<out T> {
  data class Success<out T>(val response: T) : ResultState<T>()
  sealed class Failure : ResultState<Nothing>() {
    object GenericError : Failure()
    object ConnectionError : Failure()
    object VersionMismatchError : Failure()
  }
}
