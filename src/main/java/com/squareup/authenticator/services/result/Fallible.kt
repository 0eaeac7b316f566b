package com.squareup.authenticator.services.result

/** The outcome of a call that can fail: a [Success] value or a [Failure] error. */
sealed class Fallible<out S, out E> {
  data class Success<out S>(val value: S) : Fallible<S, Nothing>()

  data class Failure<out E>(val error: E) : Fallible<Nothing, E>()

  /** Maps the error of a failure; a success passes unchanged. */
  inline fun <F> mapError(transform: (E) -> F): Fallible<S, F> = when (this) {
    is Success -> this
    is Failure -> Failure(transform(error))
  }
}

/** Runs [transform] on the value of a success; a failure passes unchanged. */
inline fun <S, E, T> Fallible<S, E>.flatMap(transform: (S) -> Fallible<T, E>): Fallible<T, E> =
  when (this) {
    is Fallible.Success -> transform(value)
    is Fallible.Failure -> this
  }
