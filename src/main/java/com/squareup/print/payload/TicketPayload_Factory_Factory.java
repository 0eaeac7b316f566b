/*
 * Builds TicketPayload.Factory objects for Dagger's Factory interface from thirteen providers held
 * in final fields. The constructor and create store the providers without resolving any of them.
 * Each get() call resolves twelve of them right then and hands the results to newInstance, which
 * calls the TicketPayload.Factory constructor, so every get() returns a new factory. The Locale
 * provider is the one exception: it is passed through unresolved, so the built factory can read
 * the locale itself whenever it needs it rather than once at construction.
 */
package com.squareup.print.payload;

import com.squareup.coursemanagementsettings.CourseManagementSettings;
import com.squareup.devicename.DeviceNameSettings;
import com.squareup.money.MoneyFormatter;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.print.ReceiptFormatter;
import com.squareup.rstsettings.RestaurantsSettings;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class TicketPayload_Factory_Factory implements Factory<TicketPayload.Factory> {
  /**
   * Each field is only read in get(); none is resolved before then, so building this object does
   * not force any dependency to be created.
   */
  private final Provider<ReceiptFormatter> formatterProvider;

  private final Provider<DeviceNameSettings> deviceNameSettingsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<RestaurantsSettings> restaurantsSettingsProvider;

  private final Provider<Res> resProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  private final Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider;

  private final Provider<CourseManagementSettings> courseManagementSettingsProvider;

  /**
   * Parameter order matches the field order and the argument order used by create.
   */
  public TicketPayload_Factory_Factory(Provider<ReceiptFormatter> formatterProvider,
      Provider<DeviceNameSettings> deviceNameSettingsProvider,
      Provider<Features> featuresProvider, Provider<Locale> localeProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<RestaurantsSettings> restaurantsSettingsProvider, Provider<Res> resProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<CourseManagementSettings> courseManagementSettingsProvider) {
    this.formatterProvider = formatterProvider;
    this.deviceNameSettingsProvider = deviceNameSettingsProvider;
    this.featuresProvider = featuresProvider;
    this.localeProvider = localeProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.settingsProvider = settingsProvider;
    this.restaurantsSettingsProvider = restaurantsSettingsProvider;
    this.resProvider = resProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
    this.passcodeEmployeeManagementProvider = passcodeEmployeeManagementProvider;
    this.courseManagementSettingsProvider = courseManagementSettingsProvider;
  }

  @Override
  public TicketPayload.Factory get() {
    // localeProvider is passed as the Provider itself and not as localeProvider.get(), because
    // newInstance and TicketPayload.Factory take a Provider<Locale> in that position; every other
    // provider is resolved here once per get() call.
    return newInstance(formatterProvider.get(), deviceNameSettingsProvider.get(), featuresProvider.get(), localeProvider, employeeManagementProvider.get(), settingsProvider.get(), restaurantsSettingsProvider.get(), resProvider.get(), phoneNumberHelperProvider.get(), moneyFormatterProvider.get(), merchantCountryCodeProvider.get(), passcodeEmployeeManagementProvider.get(), courseManagementSettingsProvider.get());
  }

  /**
   * Static entry point that just wraps the given providers; no provider is called, so it is cheap
   * to call while wiring the graph.
   */
  public static TicketPayload_Factory_Factory create(
      Provider<ReceiptFormatter> formatterProvider,
      Provider<DeviceNameSettings> deviceNameSettingsProvider,
      Provider<Features> featuresProvider, Provider<Locale> localeProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<RestaurantsSettings> restaurantsSettingsProvider, Provider<Res> resProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<CourseManagementSettings> courseManagementSettingsProvider) {
    return new TicketPayload_Factory_Factory(formatterProvider, deviceNameSettingsProvider, featuresProvider, localeProvider, employeeManagementProvider, settingsProvider, restaurantsSettingsProvider, resProvider, phoneNumberHelperProvider, moneyFormatterProvider, merchantCountryCodeProvider, passcodeEmployeeManagementProvider, courseManagementSettingsProvider);
  }

  /**
   * Lets callers that already hold resolved values build a TicketPayload.Factory without any
   * providers except the one for Locale; the parameter names rstSettings and pinEmployeeManagement
   * correspond to the restaurantsSettingsProvider and passcodeEmployeeManagementProvider fields.
   */
  public static TicketPayload.Factory newInstance(ReceiptFormatter formatter,
      DeviceNameSettings deviceNameSettings, Features features, Provider<Locale> localeProvider,
      EmployeeManagement employeeManagement, AccountStatusSettings settings,
      RestaurantsSettings rstSettings, Res res, PhoneNumberHelper phoneNumberHelper,
      MoneyFormatter moneyFormatter, MerchantCountryCodeProvider merchantCountryCodeProvider,
      PasscodeEmployeeManagement pinEmployeeManagement,
      CourseManagementSettings courseManagementSettings) {
    // Arguments go straight to the TicketPayload.Factory constructor in the same positions as this
    // method's parameters.
    return new TicketPayload.Factory(formatter, deviceNameSettings, features, localeProvider, employeeManagement, settings, rstSettings, res, phoneNumberHelper, moneyFormatter, merchantCountryCodeProvider, pinEmployeeManagement, courseManagementSettings);
  }
}
