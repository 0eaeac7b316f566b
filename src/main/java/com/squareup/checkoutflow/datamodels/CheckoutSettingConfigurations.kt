package com.squareup.checkoutflow.datamodels

/** How the seller's settings configure each step of a checkout. */
class CheckoutSettingConfigurations {
  sealed class ReceiptConfiguration {
    /**
     * Receipts are offered; [hidePrintedReceipt] is null when the checkout leaves it to the
     * seller's printing settings.
     */
    data class ReceiptEnabled(
      val supportsSms: Boolean,
      val supportsAddCustomer: Boolean,
      val hidePrintedReceipt: Boolean?
    ) : ReceiptConfiguration()
  }

  sealed class TipConfiguration

  sealed class SignatureConfiguration

  sealed class ReceiptPrintConfiguration

  sealed class LoyaltyConfiguration

  sealed class CreditRedemptionConfiguration
}
