/*
 * Declares the payment card workflow's props, its two outputs and the state that holds the form.
 * Each text field has its own TextController, which state copies share. The email field starts
 * with the customer's email, or empty when there is none.
 */
package com.squareup.crm.cardonfile.collect.paymentcard

import com.squareup.container.PosLayering
import com.squareup.crm.analytics.DirectoryEntryFlow
import com.squareup.crm.cardonfile.MaybeHandleBuyerProps
import com.squareup.crm.cardonfile.add.AddCardOnFileRendering
import com.squareup.crm.cardonfile.add.CardData
import com.squareup.crm.cardonfile.add.CustomerData
import com.squareup.crm.cardonfile.collect.CollectPaymentMethodInfoModalMode
import com.squareup.crm.cardonfile.collect.PanController
import com.squareup.sdk.reader2.payment.Card
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.TextController

/** Collects a payment card for a customer, keyed in or read, and saves it. */
interface CollectPaymentCardInfoWorkflow :
  Workflow<CollectPaymentCardInfoProps, CollectPaymentCardInfoOutput, AddCardOnFileRendering>

data class CollectPaymentCardInfoProps(
  val customerData: CustomerData,
  val cardData: CardData?,
  val posLayeringToRenderTo: PosLayering,
  val modalPresentationMode: CollectPaymentMethodInfoModalMode?,
  val directoryEntryFlow: DirectoryEntryFlow?,
  override val shouldHandleBuyerFacingRendering: Boolean = true
) : MaybeHandleBuyerProps

/**
 * A refused save is not an output; the form stays open so the card can be corrected.
 */
sealed class CollectPaymentCardInfoOutput {
  /**
   * Email and postal code are null when their fields were left blank.
   */
  data class Success(val card: Card, val email: String?, val postalCode: String?) : CollectPaymentCardInfoOutput()

  object Cancelled : CollectPaymentCardInfoOutput()
}

/** The form's fields, whether they make a card that can be saved, and whether it is being saved. */
data class CollectPaymentCardInfoState(
  val customerData: CustomerData,
  val cardData: CardData?,
  val pan: PanController = PanController(),
  val expiration: TextController = TextController(),
  val cvv: TextController = TextController(),
  val postalCode: TextController = TextController(),
  val fullName: TextController = TextController(),
  val email: TextController = TextController(customerData.email.orEmpty()),
  val isValid: Boolean = false,
  val isSaving: Boolean = false
)
