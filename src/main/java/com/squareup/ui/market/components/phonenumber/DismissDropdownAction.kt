/*
 * A no-argument callback that passes its held dropdown state to onDismiss when invoked.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.MutableState

internal class DismissDropdownAction(
  private val dropdownState: MutableState<MarketPhoneNumberField.DropdownState>
) :
  () -> Unit {
    override fun invoke() = onDismiss(dropdownState)
  }
