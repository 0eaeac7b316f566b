/*
 * Supplies RealChooseCardOnFileForTenderWorkflow instances for dependency injection. The factory
 * stores one Provider per workflow constructor argument. Each get() call asks every provider for a
 * value and passes the results to newInstance, which calls the constructor. create() builds the
 * factory from the same providers, and newInstance serves callers that already hold the six
 * dependencies. Nothing is cached here, so whether get() reuses dependency objects depends only on
 * the providers passed in.
 */
package com.squareup.checkoutflow.choosecardonfile.impl;

import com.squareup.browserlauncher.BrowserLauncher;
import com.squareup.checkoutflow.choosecardonfile.impl.confirmation.ConfirmCardOnFileChargeScreenBuilder;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.text.RateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealChooseCardOnFileForTenderWorkflow_Factory implements Factory<RealChooseCardOnFileForTenderWorkflow> {
  /**
   * The six provider fields are set once in the constructor and only read by get(). Their order
   * matches the workflow constructor's parameters.
   */
  private final Provider<ConfirmCardOnFileChargeScreenBuilder> confirmCardOnFileChargeScreenBuilderProvider;

  private final Provider<BrowserLauncher> browserLauncherProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<RateFormatter> rateFormatterProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  public RealChooseCardOnFileForTenderWorkflow_Factory(
      Provider<ConfirmCardOnFileChargeScreenBuilder> confirmCardOnFileChargeScreenBuilderProvider,
      Provider<BrowserLauncher> browserLauncherProvider, Provider<Features> featuresProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<RateFormatter> rateFormatterProvider,
      Provider<Formatter<Money>> moneyFormatterProvider) {
    this.confirmCardOnFileChargeScreenBuilderProvider = confirmCardOnFileChargeScreenBuilderProvider;
    this.browserLauncherProvider = browserLauncherProvider;
    this.featuresProvider = featuresProvider;
    this.settingsProvider = settingsProvider;
    this.rateFormatterProvider = rateFormatterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public RealChooseCardOnFileForTenderWorkflow get() {
    // The providers are asked in constructor-parameter order on every call, so each get() builds a
    // new workflow, even though scoped providers may hand back the same dependency objects.
    return newInstance(confirmCardOnFileChargeScreenBuilderProvider.get(), browserLauncherProvider.get(), featuresProvider.get(), settingsProvider.get(), rateFormatterProvider.get(), moneyFormatterProvider.get());
  }

  /**
   * Static equivalent of the constructor; it keeps no registry, so two calls give two independent
   * factories.
   */
  public static RealChooseCardOnFileForTenderWorkflow_Factory create(
      Provider<ConfirmCardOnFileChargeScreenBuilder> confirmCardOnFileChargeScreenBuilderProvider,
      Provider<BrowserLauncher> browserLauncherProvider, Provider<Features> featuresProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<RateFormatter> rateFormatterProvider,
      Provider<Formatter<Money>> moneyFormatterProvider) {
    return new RealChooseCardOnFileForTenderWorkflow_Factory(confirmCardOnFileChargeScreenBuilderProvider, browserLauncherProvider, featuresProvider, settingsProvider, rateFormatterProvider, moneyFormatterProvider);
  }

  /**
   * Bypasses the providers entirely; the arguments go straight to the workflow constructor
   * unchanged.
   */
  public static RealChooseCardOnFileForTenderWorkflow newInstance(
      ConfirmCardOnFileChargeScreenBuilder confirmCardOnFileChargeScreenBuilder,
      BrowserLauncher browserLauncher, Features features, AccountStatusSettings settings,
      RateFormatter rateFormatter, Formatter<Money> moneyFormatter) {
    return new RealChooseCardOnFileForTenderWorkflow(confirmCardOnFileChargeScreenBuilder, browserLauncher, features, settings, rateFormatter, moneyFormatter);
  }
}
