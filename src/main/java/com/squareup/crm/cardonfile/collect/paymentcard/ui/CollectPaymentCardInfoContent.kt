/*
 * Lays out the payment card form in Compose as one column of labelled fields bound to the
 * workflow's TextControllers, followed by the consent text and the save and cancel buttons. Typing
 * into a field writes to its controller, which is what the workflow's validation listens to. The
 * buttons call the screen data's handlers.
 */
package com.squareup.crm.cardonfile.collect.paymentcard.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.squareup.compose.utilities.asMutableTextFieldValueState
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.components.ButtonLoadingState
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.evaluate
import com.squareup.workflow1.ui.TextController

/** The payment card form: number, expiration, CVV, postal code, name and email, then save. */
@Composable
fun CollectPaymentCardInfoContent(data: CollectPaymentCardInfoScreenData) {
  Column(Modifier.fillMaxWidth()) {
    MarketLabel(stringResource(R.string.cof_seller_collect_payment_card_title))
    Field(stringResource(R.string.market_card_number), data.pan.text, KeyboardType.Number)
    Field(stringResource(R.string.market_card_expiration), data.expiration, KeyboardType.Number)
    Field(stringResource(R.string.market_card_cvv), data.cvv, KeyboardType.Number)
    // The postal code keyboard follows the country's style: digits for Numeric, text otherwise.
    Field(
      data.zipCodeLabel.value.text, data.postalCode,
      if (data.defaultPostalCodeStyle == DefaultPostalCodeStyle.Numeric) KeyboardType.Number else KeyboardType.Text
    )
    Field(stringResource(R.string.cof_seller_collect_card_name), data.fullName, KeyboardType.Text)
    Field(stringResource(R.string.cof_seller_collect_card_email), data.email, KeyboardType.Email)
    MarketLabel(data.authorizationConsentMessage.evaluate().toString())
    // The button is clickable only when Enabled. Loading shows a spinner and, like Disabled,
    // leaves the button disabled.
    MarketButton(
      text = stringResource(R.string.cof_seller_collect_payment_card_cta),
      onClick = data.onSave,
      enabled = data.saveButtonState == SaveButtonState.Enabled,
      loadingState = if (data.saveButtonState == SaveButtonState.Loading) ButtonLoadingState.Loading() else ButtonLoadingState.None
    )
    // Cancel ends the flow with Cancelled through onClose.
    MarketButton(text = stringResource(R.string.cancel), onClick = data.onClose)
  }
}

/** A labelled text field that edits [controller]'s text. */
@Composable
private fun Field(label: String, controller: TextController, keyboardType: KeyboardType) {
  // Reads and writes the controller's text as a text field value, so edits reach the controller
  // and changes made there show in the field.
  var value by controller.asMutableTextFieldValueState()
  MarketLabel(label)
  // The label doubles as the test tag, so tags follow the displayed string.
  BasicTextField(
    value = value,
    onValueChange = { value = it },
    modifier = Modifier.fillMaxWidth().testTag(label),
    keyboardOptions = KeyboardOptions(keyboardType = keyboardType)
  )
}
