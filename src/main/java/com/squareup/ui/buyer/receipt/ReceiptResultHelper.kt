/*
 * Runs the side effects at the end of a receipt: it records a missed loyalty opportunity for a
 * tender, closes transaction metrics, and on finish logs checkout completion and may queue a
 * contact attachment. None of the three methods reads state set by another.
 */
package com.squareup.ui.buyer.receipt

import com.squareup.checkoutflow.analytics.CheckoutEvent
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger
import com.squareup.crm.settings.customermanagement.CustomerManagementSettings
import com.squareup.loyalty.LoyaltySettings
import com.squareup.loyalty.legacy.bills.MissedLoyaltyEnqueuer
import com.squareup.payment.OfflineModeMonitor
import com.squareup.payment.PaymentReceipt
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Tender
import com.squareup.ui.buyer.receiptlegacy.ReceiptEmailCollectionHelper
import com.squareup.ui.main.TransactionMetrics
import javax.inject.Inject

class ReceiptResultHelper @Inject constructor(
  private val offlineMode: OfflineModeMonitor,
  private val loyaltySettings: LoyaltySettings,
  private val receiptEmailCollectionHelper: ReceiptEmailCollectionHelper,
  private val transactionMetrics: TransactionMetrics,
  private val checkoutInformationEventLogger: CheckoutInformationEventLogger,
  private val customerManagementSettings: CustomerManagementSettings,
  private val missedLoyaltyEnqueuer: MissedLoyaltyEnqueuer
) {

  fun checkAndEnqueueMissedOpportunity(tenderIdPair: IdPair) {
    // Nothing is enqueued when loyalty is not subscribed at this location.
    if (loyaltySettings.isLoyaltySubscribedAtThisLocation) {
      // The first matching case wins, so an offline device with an inactive program reports
      // OFFLINE_MODE. Otherwise the reason is RETURNED_FROM_RECEIPT_SCREEN.
      val reason = when {
        offlineMode.isInOfflineMode() -> Tender.LoyaltyDetails.ReasonForNoStars.OFFLINE_MODE
        !loyaltySettings.isLoyaltyProgramActive -> Tender.LoyaltyDetails.ReasonForNoStars.CLIENT_DISABLED_LOYALTY
        else -> Tender.LoyaltyDetails.ReasonForNoStars.RETURNED_FROM_RECEIPT_SCREEN
      }
      missedLoyaltyEnqueuer.enqueueMissedLoyaltyOpportunity(reason, tenderIdPair)
    }
  }

  fun endTransaction(isCheckoutComplete: Boolean, uniqueKey: String) {
    // Metrics are closed only for completed checkouts, keyed by uniqueKey.
    if (isCheckoutComplete) {
      transactionMetrics.endTransaction(uniqueKey)
    }
  }

  fun finish(receipt: PaymentReceipt) {
    receiptEmailCollectionHelper.setIsFinishing()
    // Only complete payments log a finished checkout, using the Bills API and the bill's server
    // id.
    if (receipt.payment.isComplete) {
      val tenderTypeForLogging = receipt.payment.tenderTypeForLogging
      val billServerToken = receipt.payment.billId.server_id
      checkoutInformationEventLogger.finishCheckout(
          tenderTypeForLogging.fullNameForLogging(), CheckoutEvent.CheckoutStatus.ChosenApi.Bills,
          true,
          billServerToken)
    }

    // The contact task is queued whether or not the payment is complete.
    if (customerManagementSettings.isAddCustomerToSaleEnabled()) {
      receipt.payment.enqueueAttachContactTask()
    }
  }
}
