package com.squareup.sdk.reader.core

/** What an SDK operation gave: its [successValue], or its [error]. */
class Result<S, E> private constructor(
  val isSuccess: Boolean,
  private val value: S?,
  private val errorValue: E?
) {
  @Suppress("UNCHECKED_CAST")
  val successValue: S
    get() = value.also { check(isSuccess) { "The result is an error: $errorValue" } } as S

  val error: E
    get() = checkNotNull(errorValue) { "The result is a success." }

  override fun toString() = if (isSuccess) "Success($value)" else "Error($errorValue)"

  companion object {
    @JvmStatic fun <S, E> newSuccess(value: S): Result<S, E> = Result(true, value, null)

    /** The success of an operation that gives no value. */
    @JvmStatic fun <E> newSuccess(): Result<Void?, E> = Result(true, null, null)

    @JvmStatic fun <S, E> newError(error: E): Result<S, E> = Result(false, null, error)
  }
}

/** An SDK error: its [code], a [message] for the user and, for the developer, [debugCode] and [debugMessage]. */
data class ResultError<C>(
  val code: C,
  val message: String,
  val debugCode: String,
  val debugMessage: String
)

/** The code of an SDK error. */
interface ErrorCode {
  /** True when the app used the SDK wrongly. */
  fun isUsageError(): Boolean
}
