/*
 * Dagger factory that builds a new RealVoidCompSettings on each get(). It draws a
 * CompDiscountsCache, a VoidReasonsCache and seller settings from their providers. create wraps
 * the providers, and newInstance takes the resolved values directly.
 */
package com.squareup.voidcomp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealVoidCompSettings_Factory implements Factory<RealVoidCompSettings> {
  private final Provider<CompDiscountsCache> compDiscountsCacheProvider;
  private final Provider<VoidReasonsCache> voidReasonsCacheProvider;
  /**
   * Provides the seller settings type nested in RealVoidCompSettings.
   */
  private final Provider<RealVoidCompSettings.VoidCompSellerSettings> voidCompSellerSettingsProvider;

  public RealVoidCompSettings_Factory(
      Provider<CompDiscountsCache> compDiscountsCacheProvider,
      Provider<VoidReasonsCache> voidReasonsCacheProvider,
      Provider<RealVoidCompSettings.VoidCompSellerSettings> voidCompSellerSettingsProvider) {
    this.compDiscountsCacheProvider = compDiscountsCacheProvider;
    this.voidReasonsCacheProvider = voidReasonsCacheProvider;
    this.voidCompSellerSettingsProvider = voidCompSellerSettingsProvider;
  }

  @Override
  public RealVoidCompSettings get() {
    // All three providers are resolved on every call, in argument order. Whether each returns a
    // shared or new object depends on its own binding.
    return newInstance(
        compDiscountsCacheProvider.get(),
        voidReasonsCacheProvider.get(),
        voidCompSellerSettingsProvider.get());
  }

  public static RealVoidCompSettings_Factory create(
      Provider<CompDiscountsCache> compDiscountsCacheProvider,
      Provider<VoidReasonsCache> voidReasonsCacheProvider,
      Provider<RealVoidCompSettings.VoidCompSellerSettings> voidCompSellerSettingsProvider) {
    return new RealVoidCompSettings_Factory(
        compDiscountsCacheProvider, voidReasonsCacheProvider, voidCompSellerSettingsProvider);
  }

  public static RealVoidCompSettings newInstance(
      CompDiscountsCache compDiscountsCache,
      VoidReasonsCache voidReasonsCache,
      RealVoidCompSettings.VoidCompSellerSettings voidCompSellerSettings) {
    return new RealVoidCompSettings(
        compDiscountsCache, voidReasonsCache, voidCompSellerSettings);
  }
}
