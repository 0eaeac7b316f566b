package com.squareup.sdk.reader.crm

import android.app.Application
import android.content.Context
import com.squareup.api.ApiErrorResult
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.reader.checkout.Card
import com.squareup.sdk.reader.core.ActivityResultManager
import com.squareup.sdk.reader.core.ErrorCode
import com.squareup.sdk.reader.core.ReaderSdkErrorResult
import com.squareup.sdk.reader.core.Result
import com.squareup.sdk.reader.core.ResultError
import com.squareup.sdk.reader.core.ResultFragmentManager
import com.squareup.sdk.reader.core.canceled
import com.squareup.sdk.reader.core.nullResult
import com.squareup.sdk.reader.core.toErrorResult
import com.squareup.sdk.reader.core.toResultErrorStatic
import javax.inject.Inject

typealias StoreCardActivityResult = Result<Card, ResultError<StoreCustomerCardErrorCode>>

/** Stores customers' cards on file: starts the store card activity, whose results go to the callbacks added. */
interface CustomerCardManager {
  /** Stores a card for the customer [customerId], in the activity that [context] wraps. */
  fun startStoreCardActivity(context: Context, customerId: String)

  fun addStoreCardActivityCallback(callback: (StoreCardActivityResult) -> Unit)
}

/** The [CustomerCardManager] that starts the store card activity with an intent. */
@SingleIn(AppScope::class)
class IntentCustomerCardManager @Inject constructor(
  private val application: Application,
  resultFragmentManager: ResultFragmentManager
) : ActivityResultManager<StoreCardActivityResult>(resultFragmentManager), CustomerCardManager {
  override fun startStoreCardActivity(context: Context, customerId: String) =
    start(context, { startStoreCardActivity(customerId) }) { it.toStoreCardResultError(application.resources) }

  override fun addStoreCardActivityCallback(callback: (StoreCardActivityResult) -> Unit) = addCallback(callback)

  fun sendStoreCardResult(result: StoreCardActivityResult) = sendResult(result)

  fun sendStoreCardErrorResult(result: StoreCardErrorResult) =
    sendResult(toResultErrorStatic(application.resources, result))
}

enum class StoreCustomerCardErrorCode : ErrorCode {
  CANCELED,
  USAGE_ERROR;

  override fun isUsageError() = this == USAGE_ERROR
}

/** How storing a card ended without a card. */
enum class StoreCardErrorResult(result: ReaderSdkErrorResult<StoreCustomerCardErrorCode>) :
  ReaderSdkErrorResult<StoreCustomerCardErrorCode> by result {
  NULL_RESULT(nullResult(StoreCustomerCardErrorCode.USAGE_ERROR, "storecard_")),
  CANCELED(canceled(StoreCustomerCardErrorCode.CANCELED, "storecard_"))
}

object StoreCardErrorResults {
  /** The error of a store card activity that ended with [error]. */
  @JvmStatic
  fun parse(error: ApiErrorResult): StoreCardErrorResult = error.toErrorResult(StoreCardErrorResult.CANCELED)
}
