/*
 * Dagger factory for the Android module's strategy binding. The factory holds no state, so
 * create() returns one shared instance kept in a nested holder class, which the JVM initializes on
 * first access. Each get() still calls the module method again, so it produces a new strategy
 * rather than a cached one.
 */
package com.squareup.register.widgets.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidImportedThirdPartyGiftCardPanValidationModule_ProvideImportedThirdPartyGiftCardPanValidationStrategyFactory implements Factory<ImportedThirdPartyGiftCardPanValidationStrategy> {
  @Override
  public ImportedThirdPartyGiftCardPanValidationStrategy get() {
    return provideImportedThirdPartyGiftCardPanValidationStrategy();
  }

  public static AndroidImportedThirdPartyGiftCardPanValidationModule_ProvideImportedThirdPartyGiftCardPanValidationStrategyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ImportedThirdPartyGiftCardPanValidationStrategy provideImportedThirdPartyGiftCardPanValidationStrategy(
      ) {
    // Throws if the module method returns null, since this binding may not yield null.
    return Preconditions.checkNotNullFromProvides(AndroidImportedThirdPartyGiftCardPanValidationModule.provideImportedThirdPartyGiftCardPanValidationStrategy());
  }

  private static final class InstanceHolder {
    private static final AndroidImportedThirdPartyGiftCardPanValidationModule_ProvideImportedThirdPartyGiftCardPanValidationStrategyFactory INSTANCE = new AndroidImportedThirdPartyGiftCardPanValidationModule_ProvideImportedThirdPartyGiftCardPanValidationStrategyFactory();
  }
}
