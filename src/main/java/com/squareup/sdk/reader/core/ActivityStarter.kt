package com.squareup.sdk.reader.core

import com.squareup.sdk.reader.checkout.CheckoutParameters

/** Starts the SDK's activities for their results. */
interface ActivityStarter {
  fun startCheckoutActivity(checkoutParameters: CheckoutParameters)

  fun startStoreCardActivity(customerId: String)

  fun startReaderSettingsActivity()
}

/** A start of one of the SDK's activities, once an [ActivityStarter] is at hand, or its cancellation. */
abstract class ActivityStartCommand {
  abstract fun execute(starter: ActivityStarter)

  internal abstract fun onExecutionCanceled(reason: ActivityStartCancelReason)
}
