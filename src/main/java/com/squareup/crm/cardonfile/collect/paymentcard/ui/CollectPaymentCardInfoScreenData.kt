/*
 * Holds the input controllers, labels and callbacks the card-entry screen renders from.
 */
package com.squareup.crm.cardonfile.collect.paymentcard.ui

import com.squareup.crm.cardonfile.collect.PanController
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow1.ui.TextController

/**
 * Field text lives in the controllers; guessBrand maps entered card number text to a brand, and
 * the three lambdas return save, close and authorization-link taps to the caller.
 */
data class CollectPaymentCardInfoScreenData(
  val pan: PanController,
  val guessBrand: (CharSequence) -> MarketBrand,
  val expiration: TextController,
  val cvv: TextController,
  val postalCode: TextController,
  val fullName: TextController,
  val email: TextController,
  val defaultPostalCodeStyle: DefaultPostalCodeStyle,
  val authorizationConsentMessage: TextModel<CharSequence>,
  val zipCodeLabel: TextValue,
  val saveButtonState: SaveButtonState,
  val isAccessibilityEnabled: Boolean,
  val onAuthorizationLinkClicked: () -> Unit,
  val onSave: () -> Unit,
  val onClose: () -> Unit,
)
