package com.squareup.sdk.reader.core

import android.content.res.Resources
import com.squareup.api.ApiErrorResult
import com.squareup.sdk.reader.api.R
import com.squareup.text.phrase

/**
 * Builds a result error that combines the message and the developer debug message of an error
 * result.
 */
fun <S : Any?, C : ErrorCode> toResultErrorStatic(
  resources: Resources,
  result: ReaderSdkErrorResult<C>
): Result<S, ResultError<C>> {
  // Usage errors get the generic developer message with the debug code filled in. All other errors
  // use the result's own message resource.
  val message = if (result.code.isUsageError()) {
    resources.phrase(R.string.developer_error_message)
        .put("debug_code", result.getDebugCode())
        .format()
        .toString()
  } else {
    resources.getString(result.getMessageResourceId())
  }

  // The debug message comes from the result's resource whether or not it is a usage error.
  val debugMessage = resources.getString(result.getDebugMessageResourceId())
  return Result.newError(ResultError(result.code, message, result.getDebugCode(), debugMessage))
}

/** An error that an SDK operation ends with: its [code] and the resources of its messages. */
interface ReaderSdkErrorResult<C : ErrorCode> {
  val code: C

  fun getDebugCode(): String

  fun getMessageResourceId(): Int

  fun getDebugMessageResourceId(): Int
}

/** An error's [code], its debug code and the resources of its messages. */
class ErrorResultDetails<C : ErrorCode>(
  override val code: C,
  private val debugCode: String,
  private val messageResourceId: Int,
  private val debugMessageResourceId: Int
) : ReaderSdkErrorResult<C> {
  override fun getDebugCode() = debugCode

  override fun getMessageResourceId() = messageResourceId

  override fun getDebugMessageResourceId() = debugMessageResourceId
}

/** The SDK's activity ended without a result: a usage error, its debug code after [prefix]. */
fun <C : ErrorCode> nullResult(code: C, prefix: String) =
  ErrorResultDetails(code, prefix + "null_result", R.string.developer_error_message, R.string.debug_message_null_result)

/** The SDK's activity was canceled, its debug code after [prefix]. */
fun <C : ErrorCode> canceled(code: C, prefix: String) =
  ErrorResultDetails(code, prefix + "canceled", R.string.reader_sdk_canceled, R.string.debug_message_canceled)

/** [canceled], the error result of each [ApiErrorResult]: each is a flow that was canceled. */
fun <R> ApiErrorResult.toErrorResult(canceled: R): R = when (this) {
  ApiErrorResult.BUYER_FLOW_CANCELED_HUMAN_INITIATED,
  ApiErrorResult.BUYER_FLOW_CANCELED_CLIENT_INITIATED_TIMEOUT,
  ApiErrorResult.BUYER_FLOW_CANCELED_CLIENT_INITIATED_APP_TERMINATION,
  ApiErrorResult.BUYER_FLOW_CANCELED_READER_INITIATED,
  ApiErrorResult.BUYER_FLOW_CANCELED_UNEXPECTED -> canceled
}
