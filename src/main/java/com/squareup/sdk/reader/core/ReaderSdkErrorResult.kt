package com.squareup.sdk.reader.core

import android.content.res.Resources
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
