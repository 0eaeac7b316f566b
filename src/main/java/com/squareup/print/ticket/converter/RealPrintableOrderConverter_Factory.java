/*
 * Builds RealPrintableOrderConverter instances for Dagger by keeping one Provider per constructor
 * dependency and resolving them only when get() runs. create() wires the eight providers into a
 * factory without resolving anything. get() pulls a value from each provider and hands them to
 * newInstance(), which calls the constructor directly, so code outside the graph can also build a
 * converter from values it already has.
 */
package com.squareup.print.ticket.converter;

import com.squareup.coursemanagementsettings.CourseManagementSettings;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.rstsettings.RestaurantsSettings;
import com.squareup.settings.server.AccountStatusResponseProvider;
import com.squareup.settings.server.Features;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RealPrintableOrderConverter_Factory implements Factory<RealPrintableOrderConverter> {
  /**
   * Providers are stored instead of resolved values, so each dependency is looked up again on
   * every get(); whether that yields a shared or a new object depends on how each type is bound.
   */
  private final Provider<Res> resProvider;

  private final Provider<RestaurantsSettings> restaurantsSettingsProvider;

  private final Provider<CourseManagementSettings> courseManagementSettingsProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider;

  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  private final Provider<AccountStatusResponseProvider> accountStatusResponseProvider;

  private final Provider<Features> featuresProvider;

  /**
   * The parameter order must match the field assignments, create() and newInstance(); the eight
   * parameters all have distinct types, so a swapped argument fails to compile instead of
   * miswiring.
   */
  public RealPrintableOrderConverter_Factory(Provider<Res> resProvider,
      Provider<RestaurantsSettings> restaurantsSettingsProvider,
      Provider<CourseManagementSettings> courseManagementSettingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider,
      Provider<AccountStatusResponseProvider> accountStatusResponseProvider,
      Provider<Features> featuresProvider) {
    this.resProvider = resProvider;
    this.restaurantsSettingsProvider = restaurantsSettingsProvider;
    this.courseManagementSettingsProvider = courseManagementSettingsProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.passcodeEmployeeManagementProvider = passcodeEmployeeManagementProvider;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
    this.accountStatusResponseProvider = accountStatusResponseProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public RealPrintableOrderConverter get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order, Res
    // first and Features last; if one throws, the later providers are not called and no converter
    // is created. Each call builds a new converter, since nothing is cached here.
    return newInstance(resProvider.get(), restaurantsSettingsProvider.get(), courseManagementSettingsProvider.get(), employeeManagementProvider.get(), passcodeEmployeeManagementProvider.get(), merchantCountryCodeProvider.get(), accountStatusResponseProvider.get(), featuresProvider.get());
  }

  public static RealPrintableOrderConverter_Factory create(Provider<Res> resProvider,
      Provider<RestaurantsSettings> restaurantsSettingsProvider,
      Provider<CourseManagementSettings> courseManagementSettingsProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider,
      Provider<AccountStatusResponseProvider> accountStatusResponseProvider,
      Provider<Features> featuresProvider) {
    return new RealPrintableOrderConverter_Factory(resProvider, restaurantsSettingsProvider, courseManagementSettingsProvider, employeeManagementProvider, passcodeEmployeeManagementProvider, merchantCountryCodeProvider, accountStatusResponseProvider, featuresProvider);
  }

  /**
   * Passes its arguments by position to the constructor, so a change to the constructor's
   * parameter list needs matching edits here, in get(), in create() and in the fields.
   */
  public static RealPrintableOrderConverter newInstance(Res res,
      RestaurantsSettings restaurantsSettings,
      CourseManagementSettings courseManagementSettings, EmployeeManagement employeeManagement,
      PasscodeEmployeeManagement passcodeEmployeeManagement,
      MerchantCountryCodeProvider merchantCountryCodeProvider,
      AccountStatusResponseProvider accountStatusResponseProvider, Features features) {
    return new RealPrintableOrderConverter(res, restaurantsSettings, courseManagementSettings, employeeManagement, passcodeEmployeeManagement, merchantCountryCodeProvider, accountStatusResponseProvider, features);
  }
}
