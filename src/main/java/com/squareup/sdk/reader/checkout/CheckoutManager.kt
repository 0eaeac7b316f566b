package com.squareup.sdk.reader.checkout

import android.app.Application
import android.content.Context
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.reader.core.ActivityResultManager
import com.squareup.sdk.reader.core.Result
import com.squareup.sdk.reader.core.ResultError
import com.squareup.sdk.reader.core.ResultFragmentManager
import com.squareup.sdk.reader.core.toResultErrorStatic
import javax.inject.Inject

typealias CheckoutActivityResult = Result<CheckoutResult, ResultError<CheckoutErrorCode>>

/** Takes payments: starts the checkout's activity, whose results go to the callbacks added. */
interface CheckoutManager {
  /** Starts the checkout in the activity that [context] wraps. */
  fun startCheckoutActivity(context: Context, checkoutParameters: CheckoutParameters)

  fun addCheckoutActivityCallback(callback: (CheckoutActivityResult) -> Unit)
}

/** The [CheckoutManager] that starts the checkout's activity with an intent. */
@SingleIn(AppScope::class)
class IntentCheckoutManager @Inject constructor(
  private val application: Application,
  resultFragmentManager: ResultFragmentManager
) : ActivityResultManager<CheckoutActivityResult>(resultFragmentManager), CheckoutManager {
  override fun startCheckoutActivity(context: Context, checkoutParameters: CheckoutParameters) =
    start(context, { startCheckoutActivity(checkoutParameters) }) { it.toCheckoutResultError(application.resources) }

  override fun addCheckoutActivityCallback(callback: (CheckoutActivityResult) -> Unit) = addCallback(callback)

  fun sendErrorResult(result: CheckoutErrorResult) = sendResult(toResultErrorStatic(application.resources, result))
}
