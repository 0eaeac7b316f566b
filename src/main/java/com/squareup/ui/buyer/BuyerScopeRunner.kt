package com.squareup.ui.buyer

import javax.inject.Inject

/** Moves the buyer flow between its screens. */
interface BuyerScopeRunner {
  /** To the screen that waits while the payment is authorized. */
  fun gotoAuthSpinnerScreen()

  /** Asks the seller to confirm that the payment is canceled. */
  fun confirmCancelPayment(fromCancelButton: Boolean)

  /** To the card that switches offline mode (store and forward) on. */
  fun goToStoreAndForward()
}

/** The amounts that the buyer screens show, formatted. */
interface BuyerAmountTextProvider {
  fun getFormattedTotalAmount(): CharSequence

  fun getFormattedAmountDueAutoGratuityAndTip(): CharSequence
}

/** Shows the quick-enable card for offline mode on the buyer screens; only its factory is used here. */
class LegacyStoreAndForwardQuickEnableLayoutRunner {
  class Factory @Inject constructor()
}
