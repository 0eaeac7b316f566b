/*
 * Builds CardreadersInitializer objects for Dagger from ten injected providers. The constructor
 * only stores the providers, and each call to get resolves nine of them right away. The account
 * status provider is wrapped in DoubleCheck.lazy, so it is not resolved until the initializer asks
 * for it. The static create and newInstance methods let callers build either the factory or a
 * single initializer directly, and both keep one fixed argument order.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.CardReaderOracleInitializer;
import com.squareup.cdx.payment.CardreaderPayments;
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.settings.server.AccountStatusResponseProvider;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call produces a new CardreadersInitializer, because newInstance always invokes the
 * constructor.
 */
public final class CardreadersInitializer_Factory implements Factory<CardreadersInitializer> {
  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<V2ApiShim> v2ApiShimProvider;

  /**
   * The field name mentions an oracle, but its provider supplies a CardReaderOracleInitializer,
   * and that is what reaches the initializer.
   */
  private final Provider<CardReaderOracleInitializer> cardReaderOracleProvider;

  private final Provider<UseV2CardreadersFlag> useV2CardreadersFlagProvider;

  private final Provider<CardreadersStoreAndForwardSettingsProvider>
      storeAndForwardSettingsProvider;

  /**
   * The only dependency not resolved eagerly; get hands it on as a Lazy, so creating an
   * initializer never calls this provider.
   */
  private final Provider<AccountStatusResponseProvider> accountStatusProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation.
   */
  public CardreadersInitializer_Factory(
      Provider<Cardreaders> cardreadersProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Features> featuresProvider,
      Provider<V2ApiShim> v2ApiShimProvider,
      Provider<CardReaderOracleInitializer> cardReaderOracleProvider,
      Provider<UseV2CardreadersFlag> useV2CardreadersFlagProvider,
      Provider<CardreadersStoreAndForwardSettingsProvider> storeAndForwardSettingsProvider,
      Provider<AccountStatusResponseProvider> accountStatusProvider) {
    this.cardreadersProvider = cardreadersProvider;
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.featuresProvider = featuresProvider;
    this.v2ApiShimProvider = v2ApiShimProvider;
    this.cardReaderOracleProvider = cardReaderOracleProvider;
    this.useV2CardreadersFlagProvider = useV2CardreadersFlagProvider;
    this.storeAndForwardSettingsProvider = storeAndForwardSettingsProvider;
    this.accountStatusProvider = accountStatusProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the nine eager providers are called in the
   * order listed; if one throws, the later ones are never called and no initializer is built. The
   * last argument wraps accountStatusProvider in a fresh DoubleCheck.lazy, so each initializer
   * caches its own AccountStatusResponseProvider after the first Lazy.get.
   */
  @Override
  public CardreadersInitializer get() {
    return newInstance(
        cardreadersProvider.get(),
        cardreaderPaymentsProvider.get(),
        currencyCodeProvider.get(),
        accountStatusSettingsProvider.get(),
        featuresProvider.get(),
        v2ApiShimProvider.get(),
        cardReaderOracleProvider.get(),
        useV2CardreadersFlagProvider.get(),
        storeAndForwardSettingsProvider.get(),
        DoubleCheck.lazy(accountStatusProvider));
  }

  /**
   * Equivalent to calling the constructor; the parameter order must match it exactly, since
   * several parameters share the Provider type and a swap would mismatch the generics.
   */
  public static CardreadersInitializer_Factory create(
      Provider<Cardreaders> cardreadersProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Features> featuresProvider,
      Provider<V2ApiShim> v2ApiShimProvider,
      Provider<CardReaderOracleInitializer> cardReaderOracleProvider,
      Provider<UseV2CardreadersFlag> useV2CardreadersFlagProvider,
      Provider<CardreadersStoreAndForwardSettingsProvider> storeAndForwardSettingsProvider,
      Provider<AccountStatusResponseProvider> accountStatusProvider) {
    return new CardreadersInitializer_Factory(
        cardreadersProvider,
        cardreaderPaymentsProvider,
        currencyCodeProvider,
        accountStatusSettingsProvider,
        featuresProvider,
        v2ApiShimProvider,
        cardReaderOracleProvider,
        useV2CardreadersFlagProvider,
        storeAndForwardSettingsProvider,
        accountStatusProvider);
  }

  /**
   * Takes already-resolved values plus a Lazy for the account status provider, so a caller
   * building by hand must supply the Lazy itself.
   */
  public static CardreadersInitializer newInstance(
      Cardreaders cardreaders,
      CardreaderPayments cardreaderPayments,
      CurrencyCode currencyCode,
      AccountStatusSettings accountStatusSettings,
      Features features,
      V2ApiShim v2ApiShim,
      CardReaderOracleInitializer cardReaderOracleInitializer,
      UseV2CardreadersFlag useV2CardreadersFlag,
      CardreadersStoreAndForwardSettingsProvider storeAndForwardSettingsProvider,
      Lazy<AccountStatusResponseProvider> accountStatusProvider) {
    return new CardreadersInitializer(
        cardreaders,
        cardreaderPayments,
        currencyCode,
        accountStatusSettings,
        features,
        v2ApiShim,
        cardReaderOracleInitializer,
        useV2CardreadersFlag,
        storeAndForwardSettingsProvider,
        accountStatusProvider);
  }
}
