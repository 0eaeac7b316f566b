package com.squareup.ui.buyer.retry

import com.squareup.payment.BillPayment
import com.squareup.payment.Transaction
import com.squareup.ui.buyer.BuyerScopeRunner

import javax.inject.Inject

/**
 * Retry strategy for tenders that don't use an EMV chip flow; every retry goes straight back to
 * the auth spinner screen.
 */
class RetryNonEmvTenderStrategy @Inject constructor(
  private val buyerScopeRunner: BuyerScopeRunner,
  private val transaction: Transaction
) : RetryTenderPresenter.RetryTenderStrategy {
  /**
   * Looked up once when the strategy is built, so the offline check uses the bill payment present
   * at that moment.
   */
  private val billPayment: BillPayment? = transaction.asBillPayment()

  // Without a bill payment or an added tender, the payment counts as offline compatible.
  private val isOfflineCompatible: Boolean
    get() = when {
      billPayment == null -> true
      billPayment.hasLastAddedTender() -> billPayment.requireLastAddedTender().offlineCompatible()
      else -> true
    }

  override fun retryPayment() {
    buyerScopeRunner.gotoAuthSpinnerScreen()
  }

  override fun confirmCancelPayment() {
    buyerScopeRunner.confirmCancelPayment(false)
  }

  override fun maybeAutomaticallyRetryInOfflineMode() {
    // No automatic retry for invoice payments, tenders that aren't offline compatible,
    // or transactions with a gift card item.
    if (transaction.isTakingPaymentFromInvoice ||
      !isOfflineCompatible ||
      transaction.hasGiftCardItem()
    ) {
      return
    }
    buyerScopeRunner.gotoAuthSpinnerScreen()
  }

  /**
   * Unlike maybeAutomaticallyRetryInOfflineMode, entering offline mode retries with no eligibility
   * check.
   */
  override fun onEnterOfflineMode() = retryPayment()

  override fun checkBillPaymentForOfflineModeButton() = true
}
