package com.squareup.checkoutflow.analytics

import com.squareup.analytics.Analytics
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.util.Clock
import javax.inject.Inject

/**
 * Logs what a checkout was made of: the email that the buyer gave, and its finish, with the time
 * from the tentative end (when the buyer was done) to the finish.
 */
class CheckoutInformationEventLogger @Inject constructor(
  private val analytics: Analytics,
  private val clock: Clock
) {
  private var tentativeEndTime: Long? = null

  fun userProvideEmail(amount: Long?, billServerId: String?) =
    analytics.logEvent(CheckoutInformationActionEvent("Email Provided", billServerId, amount = amount))

  fun updateTentativeEndTime() {
    tentativeEndTime = clock.currentTimeMillis
  }

  fun finishCheckout(
    tenderName: String,
    chosenApi: CheckoutEvent.CheckoutStatus.ChosenApi,
    isComplete: Boolean,
    billServerToken: String?
  ) {
    val sinceTentativeEnd = tentativeEndTime?.let { clock.currentTimeMillis - it }
    tentativeEndTime = null
    analytics.logEvent(
        CheckoutInformationActionEvent(
            "Checkout Finished", billServerToken, tenderName, chosenApi.name, isComplete, sinceTentativeEnd
        )
    )
  }
}

/** The legacy event of [CheckoutInformationEventLogger]. */
@Suppress("unused")
class CheckoutInformationActionEvent(
  what: String,
  val bill_server_id: String?,
  val tender_name: String? = null,
  val chosen_api: String? = null,
  val is_complete: Boolean? = null,
  val millis_since_tentative_end: Long? = null,
  val amount: Long? = null
) : EventStreamEvent(EventStream.Name.ACTION, "Checkout Information: $what")
