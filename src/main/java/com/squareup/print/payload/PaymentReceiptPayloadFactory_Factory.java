/*
 * Supplies PaymentReceiptPayloadFactory instances to a Dagger graph by holding one javax.inject
 * Provider for each of its constructor's dependencies. Callers first build the factory through
 * create, which only stores the providers. Each later get call resolves the providers and hands
 * the values to newInstance, which calls the PaymentReceiptPayloadFactory constructor. The locale
 * is the one dependency passed on as a Provider instead of a resolved value, so it is resolved by
 * the payload factory rather than here. No state is kept beyond the final provider references.
 */
package com.squareup.print.payload;

import com.squareup.addons.slots.service.AddOnReceiptDataProvider;
import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.Transaction;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.barcode.BarcodeOnReceiptSettings;
import com.squareup.print.papersig.TipSectionFactory;
import com.squareup.protos.common.Money;
import com.squareup.rstsettings.RestaurantsSettings;
import com.squareup.scan.to.pay.ScanToPaySettings;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.util.Percentage;
import com.squareup.voidcomp.VoidCompSettings;

import dagger.internal.Factory;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

public final class PaymentReceiptPayloadFactory_Factory implements Factory<PaymentReceiptPayloadFactory> {
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<RestaurantsSettings> restaurantsSettingsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<TipSectionFactory> tipSectionFactoryProvider;

  private final Provider<PaperSignatureSettings> paperSignatureSettingsProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  /**
   * This and taxFormatterProvider share the type Formatter<Percentage>, so only their position in
   * each argument list keeps them apart.
   */
  private final Provider<Formatter<Percentage>> percentageFormatterProvider;

  private final Provider<Formatter<Percentage>> taxFormatterProvider;

  private final Provider<LocaleOverrideFactory> localeOverrideFactoryProvider;

  private final Provider<PhoneNumberHelper> phoneNumbersProvider;

  /**
   * Never resolved in this class; get forwards the Provider itself, matching the Provider<Locale>
   * parameter of newInstance.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  /**
   * This and timeFormatProvider are both Provider<DateFormat>, so a swapped argument would still
   * compile but print dates where times belong.
   */
  private final Provider<DateFormat> dateFormatProvider;

  private final Provider<DateFormat> timeFormatProvider;

  private final Provider<BarcodeOnReceiptSettings> barcodeOnReceiptSettingsProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  /**
   * A plain String provider; what it yields reaches the payload factory as posVersion.
   */
  private final Provider<String> posVersionProvider;

  private final Provider<AddOnReceiptDataProvider> addOnReceiptDataProvider;

  private final Provider<ScanToPaySettings> scanToPaySettingsProvider;

  /**
   * Only stores references; no provider is invoked here, so no dependency is created until get is
   * called.
   */
  public PaymentReceiptPayloadFactory_Factory(Provider<AccountStatusSettings> settingsProvider,
      Provider<RestaurantsSettings> restaurantsSettingsProvider,
      Provider<Features> featuresProvider,
      Provider<TipSectionFactory> tipSectionFactoryProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Formatter<Percentage>> taxFormatterProvider,
      Provider<LocaleOverrideFactory> localeOverrideFactoryProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider, Provider<Locale> localeProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<DateFormat> dateFormatProvider, Provider<DateFormat> timeFormatProvider,
      Provider<BarcodeOnReceiptSettings> barcodeOnReceiptSettingsProvider,
      Provider<Transaction> transactionProvider, Provider<DeviceIdProvider> deviceIdProvider,
      Provider<String> posVersionProvider,
      Provider<AddOnReceiptDataProvider> addOnReceiptDataProvider,
      Provider<ScanToPaySettings> scanToPaySettingsProvider) {
    this.settingsProvider = settingsProvider;
    this.restaurantsSettingsProvider = restaurantsSettingsProvider;
    this.featuresProvider = featuresProvider;
    this.tipSectionFactoryProvider = tipSectionFactoryProvider;
    this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
    this.taxFormatterProvider = taxFormatterProvider;
    this.localeOverrideFactoryProvider = localeOverrideFactoryProvider;
    this.phoneNumbersProvider = phoneNumbersProvider;
    this.localeProvider = localeProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.barcodeOnReceiptSettingsProvider = barcodeOnReceiptSettingsProvider;
    this.transactionProvider = transactionProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.posVersionProvider = posVersionProvider;
    this.addOnReceiptDataProvider = addOnReceiptDataProvider;
    this.scanToPaySettingsProvider = scanToPaySettingsProvider;
  }

  /**
   * Each call resolves twenty of the twenty-one providers, all but the locale one, and builds a
   * fresh PaymentReceiptPayloadFactory; this class caches nothing, so whether the dependencies are
   * shared depends on the providers' own scoping.
   */
  @Override public PaymentReceiptPayloadFactory get() {
    // The argument order must match newInstance exactly, because several neighbours share a type
    // and a swap would not be caught at compile time.
    return newInstance(settingsProvider.get(), restaurantsSettingsProvider.get(), featuresProvider.get(), tipSectionFactoryProvider.get(), paperSignatureSettingsProvider.get(), employeeManagementProvider.get(), voidCompSettingsProvider.get(), percentageFormatterProvider.get(), taxFormatterProvider.get(), localeOverrideFactoryProvider.get(), phoneNumbersProvider.get(), localeProvider, moneyFormatterProvider.get(), dateFormatProvider.get(), timeFormatProvider.get(), barcodeOnReceiptSettingsProvider.get(), transactionProvider.get(), deviceIdProvider.get(), posVersionProvider.get(), addOnReceiptDataProvider.get(), scanToPaySettingsProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without resolving any of them.
   */
  public static PaymentReceiptPayloadFactory_Factory create(
      Provider<AccountStatusSettings> settingsProvider,
      Provider<RestaurantsSettings> restaurantsSettingsProvider,
      Provider<Features> featuresProvider,
      Provider<TipSectionFactory> tipSectionFactoryProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Formatter<Percentage>> taxFormatterProvider,
      Provider<LocaleOverrideFactory> localeOverrideFactoryProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider, Provider<Locale> localeProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<DateFormat> dateFormatProvider, Provider<DateFormat> timeFormatProvider,
      Provider<BarcodeOnReceiptSettings> barcodeOnReceiptSettingsProvider,
      Provider<Transaction> transactionProvider, Provider<DeviceIdProvider> deviceIdProvider,
      Provider<String> posVersionProvider,
      Provider<AddOnReceiptDataProvider> addOnReceiptDataProvider,
      Provider<ScanToPaySettings> scanToPaySettingsProvider) {
    return new PaymentReceiptPayloadFactory_Factory(settingsProvider, restaurantsSettingsProvider, featuresProvider, tipSectionFactoryProvider, paperSignatureSettingsProvider, employeeManagementProvider, voidCompSettingsProvider, percentageFormatterProvider, taxFormatterProvider, localeOverrideFactoryProvider, phoneNumbersProvider, localeProvider, moneyFormatterProvider, dateFormatProvider, timeFormatProvider, barcodeOnReceiptSettingsProvider, transactionProvider, deviceIdProvider, posVersionProvider, addOnReceiptDataProvider, scanToPaySettingsProvider);
  }

  /**
   * Builds the payload factory directly from values already in hand, for callers that have no
   * providers; localeProvider stays a Provider even here.
   */
  public static PaymentReceiptPayloadFactory newInstance(AccountStatusSettings settings,
      RestaurantsSettings restaurantsSettings, Features features,
      TipSectionFactory tipSectionFactory, PaperSignatureSettings paperSignatureSettings,
      EmployeeManagement employeeManagement, VoidCompSettings voidCompSettings,
      Formatter<Percentage> percentageFormatter, Formatter<Percentage> taxFormatter,
      LocaleOverrideFactory localeOverrideFactory, PhoneNumberHelper phoneNumbers,
      Provider<Locale> localeProvider, Formatter<Money> moneyFormatter, DateFormat dateFormat,
      DateFormat timeFormat, BarcodeOnReceiptSettings barcodeOnReceiptSettings,
      Transaction transaction, DeviceIdProvider deviceIdProvider, String posVersion,
      AddOnReceiptDataProvider addOnReceiptDataProvider,
      ScanToPaySettings scanToPaySettings) {
    // Arguments pass straight through in the same order with no null checks, so a null value
    // reaches the PaymentReceiptPayloadFactory constructor unchanged.
    return new PaymentReceiptPayloadFactory(settings, restaurantsSettings, features, tipSectionFactory, paperSignatureSettings, employeeManagement, voidCompSettings, percentageFormatter, taxFormatter, localeOverrideFactory, phoneNumbers, localeProvider, moneyFormatter, dateFormat, timeFormat, barcodeOnReceiptSettings, transaction, deviceIdProvider, posVersion, addOnReceiptDataProvider, scanToPaySettings);
  }
}
