/*
 * Supplies RealManualCardEntryWorkflow instances for dependency injection from four providers:
 * features, a money formatter, a CnpFeesMessageHelper and an UpsellBannerHelper. get() reads each
 * provider once per call and hands the values to newInstance, which invokes the workflow
 * constructor. create() is a static alias for the constructor.
 */
package com.squareup.checkoutflow.core.manualcardentry;

import com.squareup.checkoutflow.core.upsellbanner.UpsellBannerHelper;
import com.squareup.cnp.CnpFeesMessageHelper;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealManualCardEntryWorkflow_Factory implements Factory<RealManualCardEntryWorkflow> {
  private final Provider<Features> featuresProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<CnpFeesMessageHelper> cnpFeesMessageHelperProvider;

  private final Provider<UpsellBannerHelper> upsellBannerHelperProvider;

  public RealManualCardEntryWorkflow_Factory(Provider<Features> featuresProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<CnpFeesMessageHelper> cnpFeesMessageHelperProvider,
      Provider<UpsellBannerHelper> upsellBannerHelperProvider) {
    this.featuresProvider = featuresProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.cnpFeesMessageHelperProvider = cnpFeesMessageHelperProvider;
    this.upsellBannerHelperProvider = upsellBannerHelperProvider;
  }

  @Override
  public RealManualCardEntryWorkflow get() {
    // Each call asks all four providers again and builds a fresh workflow; nothing is cached in
    // this factory.
    return newInstance(featuresProvider.get(), moneyFormatterProvider.get(), cnpFeesMessageHelperProvider.get(), upsellBannerHelperProvider.get());
  }

  /**
   * Returns a new factory on every call, not a shared instance.
   */
  public static RealManualCardEntryWorkflow_Factory create(Provider<Features> featuresProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<CnpFeesMessageHelper> cnpFeesMessageHelperProvider,
      Provider<UpsellBannerHelper> upsellBannerHelperProvider) {
    return new RealManualCardEntryWorkflow_Factory(featuresProvider, moneyFormatterProvider, cnpFeesMessageHelperProvider, upsellBannerHelperProvider);
  }

  /**
   * Builds the workflow directly from dependencies that are already resolved, in the order
   * features, money formatter, CnpFeesMessageHelper, UpsellBannerHelper.
   */
  public static RealManualCardEntryWorkflow newInstance(Features features,
      Formatter<Money> moneyFormatter, CnpFeesMessageHelper cnpFeesMessageHelper,
      UpsellBannerHelper upsellBannerHelper) {
    return new RealManualCardEntryWorkflow(features, moneyFormatter, cnpFeesMessageHelper, upsellBannerHelper);
  }
}
