/*
 * Builds HistoricalReceiptPayloadFactory instances for Dagger from twenty-one injected providers,
 * one per constructor argument. The constructor and create only store providers. get resolves
 * every provider except the locale one and passes the results to newInstance, which calls the
 * constructor. Because two arguments are Formatter<Percentage> and two are DateFormat, argument
 * order is what keeps each value in its slot, so any reordering must be matched in create, get,
 * newInstance and the target constructor together.
 */
package com.squareup.print.payload;

import com.squareup.addons.slots.service.AddOnReceiptDataProvider;
import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.ReceiptFormatter;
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
import com.squareup.util.Res;
import com.squareup.voidcomp.VoidCompSettings;

import dagger.internal.Factory;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a component can ask this object for a ready
 * HistoricalReceiptPayloadFactory without knowing how its dependencies are built.
 */
public final class HistoricalReceiptPayloadFactory_Factory
    implements Factory<HistoricalReceiptPayloadFactory> {
  private final Provider<Res> resProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<RestaurantsSettings> restaurantsSettingsProvider;

  private final Provider<ReceiptFormatter> formatterProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Unlike the other fields, this provider is handed on to the target unresolved, so the built
   * object decides when to read the Locale rather than getting one fixed value at get time.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<TipSectionFactory> tipSectionFactoryProvider;

  private final Provider<PaperSignatureSettings> paperSignatureSettingsProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  /**
   * Same type as taxFormatterProvider just below, so the compiler cannot catch the two being
   * swapped; only position in every argument list tells them apart.
   */
  private final Provider<Formatter<Percentage>> percentageFormatterProvider;

  private final Provider<Formatter<Percentage>> taxFormatterProvider;

  private final Provider<PhoneNumberHelper> phoneNumbersProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  /**
   * Shares its type with timeFormatProvider, so a swap between date and time formats would compile
   * and only show up as wrongly formatted receipt text.
   */
  private final Provider<DateFormat> dateFormatProvider;

  private final Provider<DateFormat> timeFormatProvider;

  private final Provider<BarcodeOnReceiptSettings> barcodeOnReceiptSettingsProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  /**
   * A plain String binding, so whatever String the component supplies for this slot is passed
   * through as the version value without any check here.
   */
  private final Provider<String> posVersionProvider;

  private final Provider<AddOnReceiptDataProvider> addOnReceiptDataProvider;

  private final Provider<ScanToPaySettings> scanToPaySettingsProvider;

  /**
   * Stores the providers without calling any of them, so building this factory has no side effects
   * and no dependency is created until get runs.
   */
  public HistoricalReceiptPayloadFactory_Factory(Provider<Res> resProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<RestaurantsSettings> restaurantsSettingsProvider,
      Provider<ReceiptFormatter> formatterProvider, Provider<Features> featuresProvider,
      Provider<Locale> localeProvider, Provider<TipSectionFactory> tipSectionFactoryProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Formatter<Percentage>> taxFormatterProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<DateFormat> dateFormatProvider,
      Provider<DateFormat> timeFormatProvider,
      Provider<BarcodeOnReceiptSettings> barcodeOnReceiptSettingsProvider,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<String> posVersionProvider,
      Provider<AddOnReceiptDataProvider> addOnReceiptDataProvider,
      Provider<ScanToPaySettings> scanToPaySettingsProvider) {
    // Each assignment pairs a parameter with the field of the same name; the order of these lines
    // does not matter, but the order of parameters at every call site does.
    this.resProvider = resProvider;
    this.settingsProvider = settingsProvider;
    this.restaurantsSettingsProvider = restaurantsSettingsProvider;
    this.formatterProvider = formatterProvider;
    this.featuresProvider = featuresProvider;
    this.localeProvider = localeProvider;
    this.tipSectionFactoryProvider = tipSectionFactoryProvider;
    this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
    this.taxFormatterProvider = taxFormatterProvider;
    this.phoneNumbersProvider = phoneNumbersProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.barcodeOnReceiptSettingsProvider = barcodeOnReceiptSettingsProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.posVersionProvider = posVersionProvider;
    this.addOnReceiptDataProvider = addOnReceiptDataProvider;
    this.scanToPaySettingsProvider = scanToPaySettingsProvider;
  }

  /**
   * Each call returns a new HistoricalReceiptPayloadFactory, since newInstance always uses new;
   * whether the dependencies it receives are fresh or shared depends on how the component scopes
   * their providers.
   */
  @Override
  public HistoricalReceiptPayloadFactory get() {
    // Twenty of the providers are resolved here in argument order, while localeProvider is passed
    // as the Provider itself to match the Provider<Locale> parameter of newInstance.
    return newInstance(resProvider.get(), settingsProvider.get(), restaurantsSettingsProvider.get(),
        formatterProvider.get(), featuresProvider.get(), localeProvider, tipSectionFactoryProvider
            .get(), paperSignatureSettingsProvider.get(), employeeManagementProvider.get(),
        voidCompSettingsProvider.get(), percentageFormatterProvider.get(), taxFormatterProvider
            .get(), phoneNumbersProvider.get(), moneyFormatterProvider.get(), dateFormatProvider
            .get(), timeFormatProvider.get(), barcodeOnReceiptSettingsProvider.get(),
        deviceIdProvider.get(), posVersionProvider.get(), addOnReceiptDataProvider.get(),
        scanToPaySettingsProvider.get());
  }

  /**
   * Static entry point taking the same twenty-one providers in the same order as the constructor,
   * so callers need not use new on this class directly.
   */
  public static HistoricalReceiptPayloadFactory_Factory create(Provider<Res> resProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<RestaurantsSettings> restaurantsSettingsProvider,
      Provider<ReceiptFormatter> formatterProvider, Provider<Features> featuresProvider,
      Provider<Locale> localeProvider, Provider<TipSectionFactory> tipSectionFactoryProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Formatter<Percentage>> taxFormatterProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider,
      Provider<Formatter<Money>> moneyFormatterProvider, Provider<DateFormat> dateFormatProvider,
      Provider<DateFormat> timeFormatProvider,
      Provider<BarcodeOnReceiptSettings> barcodeOnReceiptSettingsProvider,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<String> posVersionProvider,
      Provider<AddOnReceiptDataProvider> addOnReceiptDataProvider,
      Provider<ScanToPaySettings> scanToPaySettingsProvider) {
    // Forwards the providers unchanged and in identical order, so a mismatch between this list and
    // the constructor would silently swap same-typed formatters.
    return new HistoricalReceiptPayloadFactory_Factory(resProvider, settingsProvider,
        restaurantsSettingsProvider, formatterProvider, featuresProvider, localeProvider,
        tipSectionFactoryProvider, paperSignatureSettingsProvider, employeeManagementProvider,
        voidCompSettingsProvider, percentageFormatterProvider, taxFormatterProvider,
        phoneNumbersProvider, moneyFormatterProvider, dateFormatProvider, timeFormatProvider,
        barcodeOnReceiptSettingsProvider, deviceIdProvider, posVersionProvider,
        addOnReceiptDataProvider, scanToPaySettingsProvider);
  }

  /**
   * Takes already-resolved dependencies, apart from the locale provider, and builds the target
   * directly, letting code that holds concrete values skip the provider layer entirely.
   */
  public static HistoricalReceiptPayloadFactory newInstance(Res res,
      AccountStatusSettings settings, RestaurantsSettings restaurantsSettings,
      ReceiptFormatter formatter, Features features, Provider<Locale> localeProvider,
      TipSectionFactory tipSectionFactory, PaperSignatureSettings paperSignatureSettings,
      EmployeeManagement employeeManagement, VoidCompSettings voidCompSettings,
      Formatter<Percentage> percentageFormatter, Formatter<Percentage> taxFormatter,
      PhoneNumberHelper phoneNumbers, Formatter<Money> moneyFormatter, DateFormat dateFormat,
      DateFormat timeFormat, BarcodeOnReceiptSettings barcodeOnReceiptSettings,
      DeviceIdProvider deviceIdProvider, String posVersion,
      AddOnReceiptDataProvider addOnReceiptDataProvider, ScanToPaySettings scanToPaySettings) {
    // Passes all twenty-one arguments straight to the constructor in declaration order; no value
    // is checked or defaulted here, so any null given in reaches the built factory unchanged.
    return new HistoricalReceiptPayloadFactory(res, settings, restaurantsSettings, formatter,
        features, localeProvider, tipSectionFactory, paperSignatureSettings, employeeManagement,
        voidCompSettings, percentageFormatter, taxFormatter, phoneNumbers, moneyFormatter,
        dateFormat, timeFormat, barcodeOnReceiptSettings, deviceIdProvider, posVersion,
        addOnReceiptDataProvider, scanToPaySettings);
  }
}
