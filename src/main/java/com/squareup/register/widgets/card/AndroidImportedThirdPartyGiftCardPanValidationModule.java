/*
 * Dagger module binding the imported gift card PAN validation strategy with IME restart after
 * scrub changes turned on.
 */
package com.squareup.register.widgets.card;

import dagger.Provides;

/** Provides {@link ImportedThirdPartyGiftCardPanValidationStrategy} for Android instances. */
@dagger.Module
public class AndroidImportedThirdPartyGiftCardPanValidationModule {
  @Provides
  static ImportedThirdPartyGiftCardPanValidationStrategy provideImportedThirdPartyGiftCardPanValidationStrategy() {
    return new ImportedThirdPartyGiftCardPanValidationStrategy(true);
  }
}
