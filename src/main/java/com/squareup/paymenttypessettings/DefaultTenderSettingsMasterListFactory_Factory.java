/*
 * Builds DefaultTenderSettingsMasterListFactory objects for dependency injection. One provider is
 * held per constructor dependency. Each get() call pulls a value from all six providers and hands
 * them, in a fixed order, to newInstance, which calls the constructor.
 */
package com.squareup.paymenttypessettings;

import com.squareup.giftcard.GiftCardSettings;
import com.squareup.onlinestore.restrictions.OnlineStoreRestrictions;
import com.squareup.qrpushpayments.PushPaymentSettings;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTenderSettingsMasterListFactory_Factory implements Factory<DefaultTenderSettingsMasterListFactory> {
  /**
   * The six provider fields line up one-to-one with the built class's constructor parameters. They
   * are read only inside get(), so dependencies are resolved at each request rather than when this
   * factory is built.
   */
  private final Provider<Features> featuresProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<GiftCardSettings> giftCardSettingsProvider;

  private final Provider<OnlineStoreRestrictions> onlineStoreRestrictionsProvider;

  private final Provider<OtherTendersHelper> otherTendersHelperProvider;

  private final Provider<PushPaymentSettings> pushPaymentSettingsProvider;

  /**
   * Only stores the providers. No provider is called here, so building the factory does not create
   * any dependency.
   */
  public DefaultTenderSettingsMasterListFactory_Factory(Provider<Features> featuresProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<GiftCardSettings> giftCardSettingsProvider,
      Provider<OnlineStoreRestrictions> onlineStoreRestrictionsProvider,
      Provider<OtherTendersHelper> otherTendersHelperProvider,
      Provider<PushPaymentSettings> pushPaymentSettingsProvider) {
    this.featuresProvider = featuresProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.giftCardSettingsProvider = giftCardSettingsProvider;
    this.onlineStoreRestrictionsProvider = onlineStoreRestrictionsProvider;
    this.otherTendersHelperProvider = otherTendersHelperProvider;
    this.pushPaymentSettingsProvider = pushPaymentSettingsProvider;
  }

  @Override
  public DefaultTenderSettingsMasterListFactory get() {
    // Calls every provider once per get(), in field order. This method caches nothing, so whether
    // the same dependency instance comes back on each call is up to the provider itself.
    return newInstance(featuresProvider.get(), accountStatusSettingsProvider.get(), giftCardSettingsProvider.get(), onlineStoreRestrictionsProvider.get(), otherTendersHelperProvider.get(), pushPaymentSettingsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static DefaultTenderSettingsMasterListFactory_Factory create(
      Provider<Features> featuresProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<GiftCardSettings> giftCardSettingsProvider,
      Provider<OnlineStoreRestrictions> onlineStoreRestrictionsProvider,
      Provider<OtherTendersHelper> otherTendersHelperProvider,
      Provider<PushPaymentSettings> pushPaymentSettingsProvider) {
    return new DefaultTenderSettingsMasterListFactory_Factory(featuresProvider, accountStatusSettingsProvider, giftCardSettingsProvider, onlineStoreRestrictionsProvider, otherTendersHelperProvider, pushPaymentSettingsProvider);
  }

  /**
   * Builds the tender settings factory directly from already-resolved objects, with no providers
   * involved. Arguments are passed through positionally to the constructor, so their order must
   * match its six parameters.
   */
  public static DefaultTenderSettingsMasterListFactory newInstance(Features features,
      AccountStatusSettings accountStatusSettings, GiftCardSettings giftCardSettings,
      OnlineStoreRestrictions onlineStoreRestrictions, OtherTendersHelper otherTendersHelper,
      PushPaymentSettings pushPaymentSettings) {
    return new DefaultTenderSettingsMasterListFactory(features, accountStatusSettings, giftCardSettings, onlineStoreRestrictions, otherTendersHelper, pushPaymentSettings);
  }
}
