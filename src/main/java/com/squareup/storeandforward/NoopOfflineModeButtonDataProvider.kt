/*
 * Answers every button-state request with one fixed OfflineModeButtonState, ignoring all seven
 * payment and card flags it receives.
 */
package com.squareup.storeandforward

import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class NoopOfflineModeButtonDataProvider @Inject constructor() : OfflineModeButtonDataProvider {
  override fun provideOfflineModeButtonState(
    isTakingPaymentFromInvoice: Boolean,
    hasGiftCardItem: Boolean,
    hasHouseAccountCardTenderInFlight: Boolean,
    isOfflineTransactionLimitExceeded: Boolean,
    isLocalBillPayment: Boolean,
    cardIsManual: Boolean,
    isPossiblyGiftCard: Boolean
  ): OfflineModeButtonState {
    // Both text ids are null and all three flags are false, giving a disabled button with no click
    // action.
    return OfflineModeButtonState(null, null, false, false, false)
  }
}
