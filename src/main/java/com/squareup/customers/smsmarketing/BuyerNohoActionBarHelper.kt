package com.squareup.customers.smsmarketing

import com.squareup.glyph.GlyphTypeface
import com.squareup.sdk.reader.api.R
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarLeftGlyphButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarLeftUpButton
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarRightUpButton
import com.squareup.ui.model.resources.ResourceString

/**
 * Gets the buyer NOHO action bar rendering
 * @param isCheckoutComplete, whether checkout is complete
 * @param showAddCardButton, whether to display add card button
 * @param showCustomerButton, whether to show the show customer buttons
 * @param hasCustomer, whether a customer is attached to the payment
 * @param onViewCustomerClicked handler to call when the view customer button is clicked
 * @param onAddCustomerClicked handler to call when the add customer button is clicked
 * @param onUpButtonClicked handler to call when the up button is clicked
 * @param onAddCardSelected handler to call when the add card button is clicked
 */
fun getActionBarRendering(
  isCheckoutComplete: Boolean,
  showAddCardButton: Boolean,
  showCustomerButton: Boolean,
  hasCustomer: Boolean,
  onViewCustomerClicked: () -> Unit,
  onAddCustomerClicked: () -> Unit,
  onUpButtonClicked: () -> Unit,
  onAddCardSelected: () -> Unit
): BuyerNohoActionBarRendering = BuyerNohoActionBarRendering(
    leftUpButton = getLeftUpButton(
        isCheckoutComplete,
        onUpButtonClicked
    ),
    leftGlyphButton = getLeftGlyphButton(showAddCardButton, onAddCardSelected),
    rightUpButton = getRightUpButton(showCustomerButton, hasCustomer, onViewCustomerClicked, onAddCustomerClicked)
)

/**
 * The up button is never hidden: its label is new_sale once checkout is complete, otherwise
 * continue_label.
 */
fun getLeftUpButton(
  isCheckoutComplete: Boolean,
  onUpButtonClicked: () -> Unit
): BuyerNohoActionBarLeftUpButton.Showing {
  val resourceId = R.string.continue_label
  val showingText = if (isCheckoutComplete) ResourceString(R.string.new_sale) else ResourceString(resourceId)

  return BuyerNohoActionBarLeftUpButton.Showing(showingText, onUpButtonClicked)
}

fun getRightUpButton(
  showCustomerButton: Boolean,
  hasCustomer: Boolean,
  onViewCustomerClicked: () -> Unit,
  onAddCustomerClicked: () -> Unit
): BuyerNohoActionBarRightUpButton {
  // showCustomerButton wins: when false the button is hidden whatever hasCustomer says, and
  // neither customer handler is wired.
  if (!showCustomerButton) return BuyerNohoActionBarRightUpButton.Hidden

  return when {
    // With a customer attached the button views that customer; otherwise it offers to add one,
    // each label paired with its own handler.
    hasCustomer -> BuyerNohoActionBarRightUpButton.Showing(ResourceString(R.string.sms_marketing_view_customer), onViewCustomerClicked)
    else -> BuyerNohoActionBarRightUpButton.Showing(ResourceString(R.string.sms_marketing_add_customer), onAddCustomerClicked)
  }
}

fun getLeftGlyphButton(
  shouldShowAddCardButton: Boolean,
  onAddCardSelected: () -> Unit
): BuyerNohoActionBarLeftGlyphButton {
  // When hidden, onAddCardSelected is dropped, so the handler is only reachable while the
  // save-card glyph shows.
  return if (shouldShowAddCardButton) {
    BuyerNohoActionBarLeftGlyphButton.Showing(GlyphTypeface.Glyph.SAVE_CARD, onAddCardSelected)
  } else {
    BuyerNohoActionBarLeftGlyphButton.Hidden
  }
}
