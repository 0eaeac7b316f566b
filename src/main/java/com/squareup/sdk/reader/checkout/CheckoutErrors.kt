/*
 * Defines the error codes and error results of a checkout that ended without a payment. The parse
 * method maps an activity's API error onto them, falling back to canceled.
 */
package com.squareup.sdk.reader.checkout

import com.squareup.api.ApiErrorResult
import com.squareup.sdk.reader.core.ErrorCode
import com.squareup.sdk.reader.core.ReaderSdkErrorResult
import com.squareup.sdk.reader.core.canceled
import com.squareup.sdk.reader.core.nullResult
import com.squareup.sdk.reader.core.toErrorResult

/**
 * Only USAGE_ERROR counts as the app using the SDK wrongly.
 */
enum class CheckoutErrorCode : ErrorCode {
  CANCELED,
  USAGE_ERROR;

  override fun isUsageError() = this == USAGE_ERROR
}

/** How a checkout ended without a payment. */
enum class CheckoutErrorResult(result: ReaderSdkErrorResult<CheckoutErrorCode>) :
  ReaderSdkErrorResult<CheckoutErrorCode> by result {
  /**
   * A null result is reported as a usage error; both entries use the "checkout_" prefix.
   */
  NULL_RESULT(nullResult(CheckoutErrorCode.USAGE_ERROR, "checkout_")),
  CANCELED(canceled(CheckoutErrorCode.CANCELED, "checkout_"))
}

/**
 * Any error that toErrorResult doesn't match becomes CANCELED.
 */
object CheckoutErrorResults {
  /** The error of a checkout whose activity ended with [error]. */
  @JvmStatic
  fun parse(error: ApiErrorResult): CheckoutErrorResult = error.toErrorResult(CheckoutErrorResult.CANCELED)
}
