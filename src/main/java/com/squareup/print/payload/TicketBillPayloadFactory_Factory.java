/*
 * Supplies TicketBillPayloadFactory instances to a Dagger graph by holding one Provider for each
 * of the sixteen constructor arguments and resolving them when get is called. The static create
 * wraps providers into a Factory, newInstance calls the constructor with values already in hand,
 * and get joins the two by resolving each provider and calling newInstance. The Locale provider is
 * the exception: it is handed through unresolved, so the built factory reads the locale each time
 * it builds a bill rather than once at construction.
 */
package com.squareup.print.payload;

import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.barcode.BarcodeOnReceiptSettings;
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

import java.util.Locale;

import javax.inject.Provider;

/**
 * Each field holds a Provider for one TicketBillPayloadFactory constructor argument, listed in the
 * same order as that constructor's parameters.
 */
public final class TicketBillPayloadFactory_Factory implements Factory<TicketBillPayloadFactory> {
  private final Provider<Res> resProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<RestaurantsSettings> restaurantsSettingsProvider;

  private final Provider<ReceiptFormatter> formatterProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Kept as a Provider all the way into the built factory; get passes this object itself rather
   * than a resolved Locale.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  /**
   * Has the same type as taxFormatterProvider, so only argument position tells them apart: the
   * percentage formatter goes ninth and the tax formatter tenth, and swapping them would still
   * compile while mixing up the two formatters.
   */
  private final Provider<Formatter<Percentage>> percentageFormatterProvider;

  private final Provider<Formatter<Percentage>> taxFormatterProvider;

  private final Provider<PhoneNumberHelper> phoneNumbersProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<BarcodeOnReceiptSettings> barcodeOnReceiptSettingsProvider;

  /**
   * Yields a DeviceIdProvider object, not a device id, which the built factory passes on to the
   * footer section.
   */
  private final Provider<DeviceIdProvider> deviceIdProvider;

  /**
   * Yields the plain String passed to the factory as posVersion and from there to the footer
   * section.
   */
  private final Provider<String> posVersionProvider;

  private final Provider<ScanToPaySettings> scanToPaySettingsProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building this Factory does not create
   * any of the collaborators.
   */
  public TicketBillPayloadFactory_Factory(Provider<Res> resProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<RestaurantsSettings> restaurantsSettingsProvider,
      Provider<ReceiptFormatter> formatterProvider, Provider<Features> featuresProvider,
      Provider<Locale> localeProvider, Provider<EmployeeManagement> employeeManagementProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Formatter<Percentage>> taxFormatterProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<BarcodeOnReceiptSettings> barcodeOnReceiptSettingsProvider,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<String> posVersionProvider,
      Provider<ScanToPaySettings> scanToPaySettingsProvider) {
    this.resProvider = resProvider;
    this.settingsProvider = settingsProvider;
    this.restaurantsSettingsProvider = restaurantsSettingsProvider;
    this.formatterProvider = formatterProvider;
    this.featuresProvider = featuresProvider;
    this.localeProvider = localeProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
    this.taxFormatterProvider = taxFormatterProvider;
    this.phoneNumbersProvider = phoneNumbersProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.barcodeOnReceiptSettingsProvider = barcodeOnReceiptSettingsProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.posVersionProvider = posVersionProvider;
    this.scanToPaySettingsProvider = scanToPaySettingsProvider;
  }

  /**
   * Resolves every provider except localeProvider, which is passed as is because the factory
   * constructor takes a Provider of Locale; each call builds a new TicketBillPayloadFactory and
   * resolves the providers again.
   */
  @Override public TicketBillPayloadFactory get() {
    return newInstance(resProvider.get(), settingsProvider.get(),
        restaurantsSettingsProvider.get(), formatterProvider.get(), featuresProvider.get(),
        localeProvider, employeeManagementProvider.get(), voidCompSettingsProvider.get(),
        percentageFormatterProvider.get(), taxFormatterProvider.get(),
        phoneNumbersProvider.get(), moneyFormatterProvider.get(),
        barcodeOnReceiptSettingsProvider.get(), deviceIdProvider.get(), posVersionProvider.get(),
        scanToPaySettingsProvider.get());
  }

  /**
   * Static entry point that wraps the sixteen providers without resolving them; its parameters
   * follow the constructor's order one for one.
   */
  public static TicketBillPayloadFactory_Factory create(Provider<Res> resProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<RestaurantsSettings> restaurantsSettingsProvider,
      Provider<ReceiptFormatter> formatterProvider, Provider<Features> featuresProvider,
      Provider<Locale> localeProvider, Provider<EmployeeManagement> employeeManagementProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<Formatter<Percentage>> taxFormatterProvider,
      Provider<PhoneNumberHelper> phoneNumbersProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<BarcodeOnReceiptSettings> barcodeOnReceiptSettingsProvider,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<String> posVersionProvider,
      Provider<ScanToPaySettings> scanToPaySettingsProvider) {
    return new TicketBillPayloadFactory_Factory(resProvider, settingsProvider,
        restaurantsSettingsProvider, formatterProvider, featuresProvider, localeProvider,
        employeeManagementProvider, voidCompSettingsProvider, percentageFormatterProvider,
        taxFormatterProvider, phoneNumbersProvider, moneyFormatterProvider,
        barcodeOnReceiptSettingsProvider, deviceIdProvider, posVersionProvider,
        scanToPaySettingsProvider);
  }

  /**
   * Lets a caller that already holds the resolved values build the factory without going through
   * providers, except for the Locale, which stays a Provider.
   */
  public static TicketBillPayloadFactory newInstance(Res res, AccountStatusSettings settings,
      RestaurantsSettings restaurantsSettings, ReceiptFormatter formatter, Features features,
      Provider<Locale> localeProvider, EmployeeManagement employeeManagement,
      VoidCompSettings voidCompSettings, Formatter<Percentage> percentage,
      Formatter<Percentage> tax, PhoneNumberHelper phoneNumbers,
      Formatter<Money> moneyFormatter, BarcodeOnReceiptSettings barcodeOnReceiptSettings,
      DeviceIdProvider deviceIdProvider, String posVersion,
      ScanToPaySettings scanToPaySettings) {
    // Passes the arguments in the order received; the TicketBillPayloadFactory constructor then
    // reorders them for ReceiptPayloadFactory, which takes settings first and res tenth, and keeps
    // the formatter and scan-to-pay settings for itself.
    return new TicketBillPayloadFactory(res, settings, restaurantsSettings, formatter, features,
        localeProvider, employeeManagement, voidCompSettings, percentage, tax, phoneNumbers,
        moneyFormatter, barcodeOnReceiptSettings, deviceIdProvider, posVersion, scanToPaySettings);
  }
}
