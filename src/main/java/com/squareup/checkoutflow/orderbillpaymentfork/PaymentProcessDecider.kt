package com.squareup.checkoutflow.orderbillpaymentfork

import com.squareup.checkoutflow.core.orderpayment.StartAtStep
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.ReceiptConfiguration
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.ReceiptPrintConfiguration
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.SignatureConfiguration
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.TipConfiguration
import com.squareup.checkoutflow.datamodels.TenderOption
import com.squareup.checkoutflow.datamodels.TenderSelectionConfig
import com.squareup.orders.model.Order
import javax.inject.Inject

/** Decides whether a payment is taken through bills or through payments V2. */
interface PaymentProcessDecider {
  fun shouldProcessPaymentUsingPaymentV2(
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
  ): PaymentProcessDecision

  /**
   * Whether payments V2 can take the payment: only with tip and print configurations, and as the
   * decision of [shouldProcessPaymentUsingPaymentV2], unlogged, says.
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
  ): Boolean = tipConfiguration != null && receiptPrintConfiguration != null &&
      shouldProcessPaymentUsingPaymentV2(
          startAtStep, tenderSelectionConfig, checkoutCart, tipConfiguration, signatureConfiguration,
          receiptConfiguration, receiptPrintConfiguration, hasEditedSplit = false, logDecision = false,
          order = null
      ) !is PaymentProcessDecision.RouteThroughBills

  fun isRolledOutTenderOption(
    tenderOption: TenderOption.KnownTenderOption,
    decisionData: DecisionData
  ): RolloutCondition
}

/** Where a payment goes, with the [data] it was decided from and the [reason]. */
sealed class PaymentProcessDecision {
  data class RouteThroughBills(val data: DecisionData, val reason: String) : PaymentProcessDecision()
}

/** Whether a tender option is rolled out to payments V2, and why. */
data class RolloutCondition(val isRolledOut: Boolean, val explanation: String)

/** The cart that a checkout takes payment for; only its type is used here. */
interface CheckoutCart

/** What a payment-process decision is made from. */
data class DecisionData(
  val checkoutCart: CheckoutCart,
  val signatureConfiguration: SignatureConfiguration,
  val startAtStep: StartAtStep,
  val tenderSelectionConfig: TenderSelectionConfig,
  val tipConfiguration: TipConfiguration,
  val receiptConfiguration: ReceiptConfiguration,
  val receiptPrintConfiguration: ReceiptPrintConfiguration
)

/** Gathers the [DecisionData] of a payment. */
class DecisionDataFactory @Inject constructor() {
  fun createDecisionData(
    checkoutCart: CheckoutCart,
    signatureConfiguration: SignatureConfiguration,
    startAtStep: StartAtStep,
    tenderSelectionConfig: TenderSelectionConfig,
    tipConfiguration: TipConfiguration,
    receiptConfiguration: ReceiptConfiguration,
    receiptPrintConfiguration: ReceiptPrintConfiguration
  ) = DecisionData(
      checkoutCart, signatureConfiguration, startAtStep, tenderSelectionConfig, tipConfiguration,
      receiptConfiguration, receiptPrintConfiguration
  )
}
