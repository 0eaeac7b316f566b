package com.squareup.customers.smsmarketing

import com.squareup.checkoutflow.datamodels.CheckoutflowLayering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

/** Offers the buyer text-message marketing after their receipt. */
interface SmsMarketingWorkflow : Workflow<SmsMarketingProps, SmsMarketingOutput, SmsMarketingRendering>

/** The SMS marketing screen, and a dialog over it when one is open. */
data class SmsMarketingRendering(val body: LayerRendering, val dialog: LayerRendering?) {
  fun asCheckoutflowLayering() = CheckoutflowLayering(body, null, dialog)
}

/** How the SMS marketing step ended, or what the buyer tapped. */
sealed class SmsMarketingOutput {
  object NoSmsMarketing : SmsMarketingOutput()
  object SmsMarketingDeclined : SmsMarketingOutput()
  object SmsMarketingAccepted : SmsMarketingOutput()
  object SmsMarketingAlreadyAccepted : SmsMarketingOutput()
  object BuyerLanguageClicked : SmsMarketingOutput()
  object ManageCustomerClicked : SmsMarketingOutput()
  object AddCardClicked : SmsMarketingOutput()
  data class ExitedManually(val fromPhoneNumberInput: Boolean) : SmsMarketingOutput()
}
