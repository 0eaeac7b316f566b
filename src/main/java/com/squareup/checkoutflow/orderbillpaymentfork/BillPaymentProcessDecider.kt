/*
 * Routes every payment through bills instead of the payments V2 path. The decision method builds
 * decision data from the checkout inputs only so it can attach it to a fixed bills decision. The
 * rollout check reports each tender option as not rolled out. The eligibility check hands its
 * arguments unchanged to the interface's default.
 */
package com.squareup.checkoutflow.orderbillpaymentfork

import com.squareup.checkoutflow.core.orderpayment.StartAtStep
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.ReceiptConfiguration
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.ReceiptPrintConfiguration
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.SignatureConfiguration
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.TipConfiguration
import com.squareup.checkoutflow.datamodels.TenderOption
import com.squareup.checkoutflow.datamodels.TenderSelectionConfig
import com.squareup.dagger.ActivityScope
import com.squareup.orders.model.Order
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the PaymentProcessDecider in the activity-scoped graph, so injecting
 * that interface there yields this decider.
 */
@ContributesBinding(ActivityScope::class)
internal class BillPaymentProcessDecider @Inject constructor(
  private val decisionDataFactory: DecisionDataFactory
) : PaymentProcessDecider {
  override fun shouldProcessPaymentUsingPaymentV2(
    startAtStep: StartAtStep,
    tenderSelectionConfig: TenderSelectionConfig,
    checkoutCart: CheckoutCart,
    tipConfiguration: TipConfiguration,
    signatureConfiguration: SignatureConfiguration,
    receiptConfiguration: ReceiptConfiguration,
    printConfiguration: ReceiptPrintConfiguration,
    hasEditedSplit: Boolean,
    logDecision: Boolean,
    order: Order?
  ): PaymentProcessDecision {
    // hasEditedSplit, logDecision and order are never read, so split edits or an existing order
    // cannot change the outcome.
    val decisionData = decisionDataFactory.createDecisionData(
        checkoutCart = checkoutCart,
        signatureConfiguration = signatureConfiguration,
        startAtStep = startAtStep,
        tenderSelectionConfig = tenderSelectionConfig,
        tipConfiguration = tipConfiguration,
        receiptConfiguration = receiptConfiguration,
        receiptPrintConfiguration = printConfiguration
    )
    // This is the only return, so callers never receive any other PaymentProcessDecision from this
    // decider.
    return PaymentProcessDecision.RouteThroughBills(
        data = decisionData, reason = "Application set up to only route through bills"
    )
  }

  override
  /**
   * Overrides only to forward each argument, in the same order, to the inherited default
   * implementation.
   */
  fun canProcessPaymentUsingPaymentV2(
    startAtStep: StartAtStep,
    tenderSelectionConfig: TenderSelectionConfig,
    checkoutCart: CheckoutCart,
    tipConfiguration: TipConfiguration?,
    signatureConfiguration: SignatureConfiguration,
    receiptConfiguration: ReceiptConfiguration,
    receiptPrintConfiguration: ReceiptPrintConfiguration?,
    isFullyEligibleForBills: Boolean
  ) = super.canProcessPaymentUsingPaymentV2(
      startAtStep,
      tenderSelectionConfig,
      checkoutCart,
      tipConfiguration,
      signatureConfiguration,
      receiptConfiguration,
      receiptPrintConfiguration,
      isFullyEligibleForBills
  )

  /**
   * Both arguments are ignored, so every tender option reports isRolledOut = false with the same
   * explanation.
   */
  override fun isRolledOutTenderOption(
    tenderOption: TenderOption.KnownTenderOption,
    decisionData: DecisionData
  ) =
    RolloutCondition(
      isRolledOut = false,
      explanation = BillPaymentProcessDecider.NOT_ROLLED_OUT_EXPLANATION
    )

  private companion object {
    // Same text as the reason given for the bills decision above, so both paths explain the
    // routing in matching words.
    const val NOT_ROLLED_OUT_EXPLANATION = "Application set up to only route through bills"
  }
}
