/*
 * Abstract base that stores the settings, formatters and helpers shared by receipt payload
 * factories and exposes them to subclasses as protected final fields. Its one method builds a
 * ReceiptFormatter from a LocaleOverrideFactory chosen by the caller, plus the stored phone number
 * helper, percentage and tax formatters, features, and the merchant's country code.
 */
package com.squareup.print.payload;

import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.money.ForTaxPercentage;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.barcode.BarcodeOnReceiptSettings;
import com.squareup.print.papersig.TipSectionFactory;
import com.squareup.protos.common.Money;
import com.squareup.rstsettings.RestaurantsSettings;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.ForPercentage;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.voidcomp.VoidCompSettings;

import java.util.Locale;

import javax.inject.Provider;

public abstract class ReceiptPayloadFactory {

  protected final PhoneNumberHelper phoneNumbers;
  protected final AccountStatusSettings settings;
  protected final RestaurantsSettings restaurantsSettings;
  protected final Features features;
  protected final TipSectionFactory tipSectionFactory;
  protected final PaperSignatureSettings paperSignatureSettings;
  protected final EmployeeManagement employeeManagement;
  protected final VoidCompSettings voidCompSettings;
  protected final Formatter<Percentage> percentageFormatter;
  /**
   * Kept separate from percentageFormatter; the two are told apart by the ForPercentage and
   * ForTaxPercentage qualifiers on the constructor.
   */
  protected final Formatter<Percentage> taxFormatter;
  protected final Res res;
  /**
   * Stored unresolved, so the locale is read only when a subclass calls get, not when this object
   * is built.
   */
  protected final Provider<Locale> localeProvider;
  protected final Formatter<Money> moneyFormatter;
  protected final BarcodeOnReceiptSettings barcodeOnReceiptSettings;
  protected final DeviceIdProvider deviceIdProvider;
  protected final String posVersion;

  /**
   * Accepts nulls without checks; TestReceiptPayloadFactory passes null for tipSectionFactory and
   * paperSignatureSettings, so code in this hierarchy must not assume those fields are set.
   */
  public ReceiptPayloadFactory(AccountStatusSettings settings,
      RestaurantsSettings restaurantsSettings, Features features,
      TipSectionFactory tipSectionFactory, PaperSignatureSettings paperSignatureSettings,
      EmployeeManagement employeeManagement, VoidCompSettings voidCompSettings,
      @ForPercentage Formatter<Percentage> percentageFormatter,
      @ForTaxPercentage Formatter<Percentage> taxFormatter, Res res,
      PhoneNumberHelper phoneNumbers, Provider<Locale> localeProvider,
      Formatter<Money> moneyFormatter, BarcodeOnReceiptSettings barcodeOnReceiptSettings,
      DeviceIdProvider deviceIdProvider, String posVersion) {
    this.settings = settings;
    this.restaurantsSettings = restaurantsSettings;
    this.features = features;
    this.tipSectionFactory = tipSectionFactory;
    this.paperSignatureSettings = paperSignatureSettings;
    this.employeeManagement = employeeManagement;
    this.voidCompSettings = voidCompSettings;
    this.percentageFormatter = percentageFormatter;
    this.taxFormatter = taxFormatter;
    this.res = res;
    this.phoneNumbers = phoneNumbers;
    this.localeProvider = localeProvider;
    this.moneyFormatter = moneyFormatter;
    this.barcodeOnReceiptSettings = barcodeOnReceiptSettings;
    this.deviceIdProvider = deviceIdProvider;
    this.posVersion = posVersion;
  }

  /**
   * Builds a new formatter on every call and reads the country code from the merchant location
   * settings at call time, so a change to those settings shows up in the next formatter.
   */
  protected ReceiptFormatter buildReceiptFormatter(LocaleOverrideFactory localeOverrideFactory) {
    return new ReceiptFormatter(localeOverrideFactory, phoneNumbers, percentageFormatter,
        taxFormatter, features, settings.getMerchantLocationSettings().getCountryCode());
  }
}
