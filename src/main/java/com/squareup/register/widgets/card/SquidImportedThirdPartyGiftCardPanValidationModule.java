/*
 * Dagger module binding the imported gift card PAN validation strategy with IME restart after
 * scrub changes turned off.
 */
package com.squareup.register.widgets.card;

import dagger.Provides;

/** Provides {@link ImportedThirdPartyGiftCardPanValidationStrategy} for Squid instances. */
@dagger.Module
public class SquidImportedThirdPartyGiftCardPanValidationModule {
  @Provides static ImportedThirdPartyGiftCardPanValidationStrategy provideImportedThirdPartyGiftCardPanValidationStrategy() {
    return new ImportedThirdPartyGiftCardPanValidationStrategy(false);
  }
}
