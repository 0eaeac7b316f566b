/*
 * Creates a new MutableState starting at DropdownState.Closed on every call, so each caller gets
 * its own independent dropdown state.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DropdownStateInitializer : () -> MutableState<MarketPhoneNumberField.DropdownState> {
  override fun invoke(): MutableState<MarketPhoneNumberField.DropdownState> =
    mutableStateOf(MarketPhoneNumberField.DropdownState.Closed)
}
