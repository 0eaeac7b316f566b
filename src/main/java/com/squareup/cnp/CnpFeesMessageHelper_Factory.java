/*
 * Supplies CnpFeesMessageHelper instances to Dagger. The six providers given to the constructor or
 * to create are kept as fields. Every get() reads one value from each provider and passes them, in
 * the helper constructor's order, to newInstance.
 */
package com.squareup.cnp;

import android.app.Application;

import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.RateFormatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CnpFeesMessageHelper, whose constructor only this package reaches. Each get()
 * builds a fresh helper.
 */
public final class CnpFeesMessageHelper_Factory implements Factory<CnpFeesMessageHelper> {
  /**
   * A provider is read anew on each get(), so whether two helpers share a dependency depends on
   * how that provider is scoped.
   */
  private final Provider<Application> contextProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<RateFormatter> rateFormatterProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<LinkSpanDataHelper> linkSpanDataHelperProvider;

  private final Provider<Res> resProvider;

  public CnpFeesMessageHelper_Factory(Provider<Application> contextProvider,
      Provider<Features> featuresProvider, Provider<RateFormatter> rateFormatterProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<LinkSpanDataHelper> linkSpanDataHelperProvider, Provider<Res> resProvider) {
    this.contextProvider = contextProvider;
    this.featuresProvider = featuresProvider;
    this.rateFormatterProvider = rateFormatterProvider;
    this.settingsProvider = settingsProvider;
    this.linkSpanDataHelperProvider = linkSpanDataHelperProvider;
    this.resProvider = resProvider;
  }

  @Override
  public CnpFeesMessageHelper get() {
    // The arguments must line up with newInstance's parameters: context, features, rate formatter,
    // settings, link span helper, then res.
    return newInstance(contextProvider.get(), featuresProvider.get(), rateFormatterProvider.get(),
        settingsProvider.get(), linkSpanDataHelperProvider.get(), resProvider.get());
  }

  /**
   * Does nothing beyond the constructor and reads no provider, so it can be called before any
   * dependency can be built.
   */
  public static CnpFeesMessageHelper_Factory create(Provider<Application> contextProvider,
      Provider<Features> featuresProvider, Provider<RateFormatter> rateFormatterProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<LinkSpanDataHelper> linkSpanDataHelperProvider, Provider<Res> resProvider) {
    return new CnpFeesMessageHelper_Factory(contextProvider, featuresProvider, rateFormatterProvider,
        settingsProvider, linkSpanDataHelperProvider, resProvider);
  }

  /**
   * Takes ready values instead of providers, so a helper can be built without any Provider; get()
   * also builds through here.
   */
  public static CnpFeesMessageHelper newInstance(Application context, Features features,
      RateFormatter rateFormatter, AccountStatusSettings settings,
      LinkSpanDataHelper linkSpanDataHelper, Res res) {
    return new CnpFeesMessageHelper(context, features, rateFormatter, settings, linkSpanDataHelper,
        res);
  }
}
