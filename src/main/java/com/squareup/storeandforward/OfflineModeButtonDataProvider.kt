/*
 * Computes the offline-mode button's text, enabled state and click behaviour from seven Boolean
 * facts about the current payment and card.
 */
package com.squareup.storeandforward

interface OfflineModeButtonDataProvider {
  fun provideOfflineModeButtonState(
    isTakingPaymentFromInvoice: Boolean,
    hasGiftCardItem: Boolean,
    hasHouseAccountCardTenderInFlight: Boolean,
    isOfflineTransactionLimitExceeded: Boolean,
    isLocalBillPayment: Boolean,
    cardIsManual: Boolean,
    isPossiblyGiftCard: Boolean
  ): OfflineModeButtonState
}
