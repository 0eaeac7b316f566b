/*
 * Starts the bill receipt flow when this screen's scope is registered. The screen stores the
 * receipt and its display options, names the buyer scope as its parent, and hands everything to
 * the buyer flow workflow runner as a running-bill-receipt input.
 */
package com.squareup.ui.buyer.receipt

import com.squareup.CountryCode
import com.squareup.container.BackStackedBootstrapTreeKey
import com.squareup.payment.PaymentReceipt
import com.squareup.ui.buyer.BuyerScope
import com.squareup.ui.buyer.BuyerScopeInput
import com.squareup.ui.buyer.PaymentExempt
import com.squareup.ui.buyer.workflow.BuyerFlowWorkflowRunner
import shadow.mortar.MortarScope

class ReceiptBootstrapScreen(
  private val buyerScope: BuyerScope,
  private val uniqueKey: String,
  private val receipt: PaymentReceipt,
  private val merchantCountryCode: CountryCode,
  private val displayName: String?,
  private val supportsSms: Boolean,
  private val businessName: String,
  private val isCheckoutComplete: Boolean,
  private val canClickAnywhereToContinue: Boolean,
  private val showCustomerButton: Boolean,
  private val skipPostReceiptScreens: Boolean
) : BackStackedBootstrapTreeKey(), PaymentExempt {
  /**
   * Returning the buyer scope makes it this key's parent, so this screen's scope sits under the
   * buyer scope.
   */
  override fun getParentKey() = buyerScope

  override fun doRegister(scope: MortarScope) {
    // Every constructor value except buyerScope is passed through unchanged and in constructor
    // order, so the input's parameter order must match.
    BuyerFlowWorkflowRunner.get(scope).start(
        BuyerScopeInput.RunningBillReceipt(
            uniqueKey,
            receipt,
            merchantCountryCode,
            displayName,
            supportsSms,
            businessName,
            isCheckoutComplete,
            canClickAnywhereToContinue,
            showCustomerButton,
            skipPostReceiptScreens)
    )
  }
}
