/*
 * Builds OrderTicketPrintablePayloadFactory from nine dependencies: receipt formatting, the
 * current time, account and device settings, money, phone and date formatting, text resources and
 * feature flags. A Provider is kept for each, and all nine are resolved every time get() runs and
 * then passed by position to newInstance(), which invokes the constructor. create() only wraps the
 * providers, so nothing is resolved until the first get().
 */
package com.squareup.print.ticket.printpayloadsprovider;

import com.squareup.devicename.DeviceNameSettings;
import com.squareup.money.MoneyFormatter;
import com.squareup.orderhub.helpers.DateAndTimeFormatter;
import com.squareup.print.ReceiptFormatter;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.time.CurrentTime;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderTicketPrintablePayloadFactory_Factory implements Factory<OrderTicketPrintablePayloadFactory> {
  private final Provider<ReceiptFormatter> receiptFormatterProvider;

  /**
   * Like the others this is held as a provider, so the CurrentTime object handed over is resolved
   * at get() time, not when this factory is created.
   */
  private final Provider<CurrentTime> currentTimeProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<Res> resProvider;

  private final Provider<DeviceNameSettings> deviceNameSettingsProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<DateAndTimeFormatter> dateAndTimeFormatterProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Res sits fourth, after AccountStatusSettings, and get(), create() and newInstance() keep that
   * same position; any reordering must be applied to all four lists together.
   */
  public OrderTicketPrintablePayloadFactory_Factory(Provider<ReceiptFormatter> receiptFormatterProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider, Provider<Res> resProvider,
      Provider<DeviceNameSettings> deviceNameSettingsProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<DateAndTimeFormatter> dateAndTimeFormatterProvider,
      Provider<Features> featuresProvider) {
    this.receiptFormatterProvider = receiptFormatterProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.resProvider = resProvider;
    this.deviceNameSettingsProvider = deviceNameSettingsProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.dateAndTimeFormatterProvider = dateAndTimeFormatterProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public OrderTicketPrintablePayloadFactory get() {
    // Resolves in the constructor's order, ReceiptFormatter first and Features last. A throwing
    // provider stops the chain and no payload factory is returned; otherwise each call yields a
    // fresh instance.
    return newInstance(receiptFormatterProvider.get(), currentTimeProvider.get(), accountStatusSettingsProvider.get(), resProvider.get(), deviceNameSettingsProvider.get(), moneyFormatterProvider.get(), phoneNumberHelperProvider.get(), dateAndTimeFormatterProvider.get(), featuresProvider.get());
  }

  public static OrderTicketPrintablePayloadFactory_Factory create(
      Provider<ReceiptFormatter> receiptFormatterProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider, Provider<Res> resProvider,
      Provider<DeviceNameSettings> deviceNameSettingsProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<DateAndTimeFormatter> dateAndTimeFormatterProvider,
      Provider<Features> featuresProvider) {
    return new OrderTicketPrintablePayloadFactory_Factory(receiptFormatterProvider, currentTimeProvider, accountStatusSettingsProvider, resProvider, deviceNameSettingsProvider, moneyFormatterProvider, phoneNumberHelperProvider, dateAndTimeFormatterProvider, featuresProvider);
  }

  /**
   * Can be called without the graph, for example with hand-made or fake dependencies; it does no
   * resolution of its own.
   */
  public static OrderTicketPrintablePayloadFactory newInstance(ReceiptFormatter receiptFormatter,
      CurrentTime currentTime, AccountStatusSettings accountStatusSettings, Res res,
      DeviceNameSettings deviceNameSettings, MoneyFormatter moneyFormatter,
      PhoneNumberHelper phoneNumberHelper, DateAndTimeFormatter dateAndTimeFormatter,
      Features features) {
    return new OrderTicketPrintablePayloadFactory(receiptFormatter, currentTime, accountStatusSettings, res, deviceNameSettings, moneyFormatter, phoneNumberHelper, dateAndTimeFormatter, features);
  }
}
