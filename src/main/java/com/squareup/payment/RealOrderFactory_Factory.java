/*
 * Supplies RealOrderFactory instances for dependency injection. It holds one Provider per
 * RealOrderFactory constructor argument, and get() pulls a value from each and passes them, in the
 * same order, to newInstance, which calls that constructor. The constructor and create() only
 * store the providers, so no dependency is resolved until get() runs.
 */
package com.squareup.payment;

import com.squareup.prices.config.AdjusterConfigProvider;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.shared.catalog.data.models.CatalogModelCategoryFactory;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new RealOrderFactory because nothing is cached here; any
 * single-instance behaviour must come from the scope that uses this factory.
 */
public final class RealOrderFactory_Factory implements Factory<RealOrderFactory> {
  private final Provider<AdjusterConfigProvider> adjusterConfigProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Res> resProvider;

  /**
   * Supplies the String passed as the userId argument, which is the only String parameter of
   * newInstance.
   */
  private final Provider<String> userIdProvider;

  private final Provider<AvailablePricingCatalogObjectsStore>
      availablePricingCatalogObjectsStoreProvider;

  private final Provider<CatalogModelCategoryFactory> categoryFactoryProvider;

  private final Provider<Features> featuresProvider;

  public RealOrderFactory_Factory(
      Provider<AdjusterConfigProvider> adjusterConfigProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<Res> resProvider,
      Provider<String> userIdProvider,
      Provider<AvailablePricingCatalogObjectsStore> availablePricingCatalogObjectsStoreProvider,
      Provider<CatalogModelCategoryFactory> categoryFactoryProvider,
      Provider<Features> featuresProvider) {
    this.adjusterConfigProvider = adjusterConfigProvider;
    this.settingsProvider = settingsProvider;
    this.resProvider = resProvider;
    this.userIdProvider = userIdProvider;
    this.availablePricingCatalogObjectsStoreProvider =
        availablePricingCatalogObjectsStoreProvider;
    this.categoryFactoryProvider = categoryFactoryProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public RealOrderFactory get() {
    // Every provider is queried once per call, in the same order as newInstance's parameters, and
    // the values are not kept. Repeated calls may therefore receive different dependency instances
    // if the providers return new ones.
    return newInstance(
        adjusterConfigProvider.get(),
        settingsProvider.get(),
        resProvider.get(),
        userIdProvider.get(),
        availablePricingCatalogObjectsStoreProvider.get(),
        categoryFactoryProvider.get(),
        featuresProvider.get());
  }

  /**
   * Static entry point that wraps the same seven providers; it behaves exactly like calling the
   * public constructor.
   */
  public static RealOrderFactory_Factory create(
      Provider<AdjusterConfigProvider> adjusterConfigProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<Res> resProvider,
      Provider<String> userIdProvider,
      Provider<AvailablePricingCatalogObjectsStore> availablePricingCatalogObjectsStoreProvider,
      Provider<CatalogModelCategoryFactory> categoryFactoryProvider,
      Provider<Features> featuresProvider) {
    return new RealOrderFactory_Factory(
        adjusterConfigProvider,
        settingsProvider,
        resProvider,
        userIdProvider,
        availablePricingCatalogObjectsStoreProvider,
        categoryFactoryProvider,
        featuresProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build a RealOrderFactory directly, without
   * wrapping them in providers.
   */
  public static RealOrderFactory newInstance(
      AdjusterConfigProvider adjusterConfigProvider,
      AccountStatusSettings settings,
      Res res,
      String userId,
      AvailablePricingCatalogObjectsStore availablePricingCatalogObjectsStore,
      CatalogModelCategoryFactory categoryFactory,
      Features features) {
    return new RealOrderFactory(
        adjusterConfigProvider,
        settings,
        res,
        userId,
        availablePricingCatalogObjectsStore,
        categoryFactory,
        features);
  }
}
