/*
 * Turns an Order into a TicketBillPayload by building each bill section from the order, the
 * account settings and the injected formatters. fromOrder computes one TaxBreakdown and shares it
 * among the items, total and tax table sections, looks up the order's employee for the header, and
 * adds the tax table and scan-to-pay section only when their settings turn them on. The
 * constructor hands most collaborators to ReceiptPayloadFactory, and fromOrder then reads them
 * back as inherited fields such as settings, features, res and employeeManagement.
 */
package com.squareup.print.payload;

import com.squareup.dagger.LoggedInScope;
import com.squareup.dagger.SingleIn;
import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.money.ForTaxPercentage;
import com.squareup.payment.Order;
import com.squareup.permissions.Employee;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.barcode.BarcodeOnReceiptSettings;
import com.squareup.print.sections.CodesSection;
import com.squareup.print.sections.FooterSection;
import com.squareup.print.sections.HeaderSection;
import com.squareup.print.sections.ItemsAndDiscountsSection;
import com.squareup.print.sections.MultipleTaxBreakdownSection;
import com.squareup.print.sections.ScanToPaySection;
import com.squareup.print.sections.SubtotalAndAdjustmentsSection;
import com.squareup.print.sections.TotalSection;
import com.squareup.protos.common.Money;
import com.squareup.rstsettings.RestaurantsSettings;
import com.squareup.scan.to.pay.ScanToPayDetails;
import com.squareup.scan.to.pay.ScanToPaySettings;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.ForPercentage;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.util.TaxBreakdown;
import com.squareup.voidcomp.VoidCompSettings;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * One instance per logged-in scope; every constructor argument except the receipt formatter and
 * the scan-to-pay settings is passed to ReceiptPayloadFactory, so only those two are kept as
 * fields here.
 */
@SingleIn(LoggedInScope.class)
public class TicketBillPayloadFactory extends ReceiptPayloadFactory {
  private final ReceiptFormatter formatter;
  private final ScanToPaySettings scanToPaySettings;

  @Inject public TicketBillPayloadFactory(Res res,
      AccountStatusSettings settings,
      RestaurantsSettings restaurantsSettings,
      ReceiptFormatter formatter,
      Features features,
      Provider<Locale> localeProvider,
      EmployeeManagement employeeManagement,
      VoidCompSettings voidCompSettings,
      @ForPercentage Formatter<Percentage> percentage,
      @ForTaxPercentage Formatter<Percentage> tax,
      PhoneNumberHelper phoneNumbers,
      Formatter<Money> moneyFormatter,
      BarcodeOnReceiptSettings barcodeOnReceiptSettings,
      DeviceIdProvider deviceIdProvider,
      String posVersion,
      ScanToPaySettings scanToPaySettings) {
    // The fourth and fifth superclass arguments are passed as null, and res moves from first place
    // here to tenth place in the superclass call.
    super(settings, restaurantsSettings, features, null, null, employeeManagement,
        voidCompSettings, percentage, tax, res, phoneNumbers, localeProvider, moneyFormatter,
        barcodeOnReceiptSettings, deviceIdProvider, posVersion);
    this.formatter = formatter;
    this.scanToPaySettings = scanToPaySettings;
  }

  /**
   * Builds a bill with no paper signature disclaimer, which the two-argument overload passes on to
   * the codes section.
   */
  public TicketBillPayload fromOrder(Order order) {
    return fromOrder(order, null);
  }

  public TicketBillPayload fromOrder(Order order, String paperSignatureDisclaimer) {
    // Computed once and shared by the items, total and tax table sections, so all three work from
    // the same tax figures for this order.
    TaxBreakdown taxBreakdown = TaxBreakdown.fromOrder(order);
    // An order without an employee token gives the header a null employee instead of triggering a
    // lookup.
    Employee employee = order.getEmployeeToken() != null ? employeeManagement.getEmployeeByToken(
        order.getEmployeeToken()) : null;
    HeaderSection header = HeaderSection.createSection(settings, formatter, order.timestampAsDate(), employee, false, false, false, features, false);
    CodesSection codes = CodesSection.fromOrder(settings, formatter, order, null, null, paperSignatureDisclaimer, null, features);
    ItemsAndDiscountsSection itemsAndDiscounts = ItemsAndDiscountsSection.createPurchaseItemsAndDiscountsSection(
        settings, restaurantsSettings,
        formatter, order, taxBreakdown,
        features, localeProvider.get(),
        voidCompSettings.isCompEnabled(),
        res);
    SubtotalAndAdjustmentsSection subtotalAndAdjustments = SubtotalAndAdjustmentsSection.fromOrder(formatter, order, null, null);
    // Read once so the total section and the optional tax table agree: when false, TotalSection
    // receives false and the tax table section stays null.
    boolean showTaxBreakdownTableOnReceipts = settings.shouldShowTaxBreakdownTableOnReceipts();
    TotalSection totalSection = TotalSection.fromOrder(formatter, order, taxBreakdown, order.getAmountDue(), showTaxBreakdownTableOnReceipts);
    MultipleTaxBreakdownSection multipleTaxBreakdownSection = showTaxBreakdownTableOnReceipts
        ? MultipleTaxBreakdownSection.fromTaxBreakdown(formatter, taxBreakdown, res, features) : null;
    FooterSection footer = FooterSection.fromOrderForBill(settings, formatter, order, features, false, false, false,
        deviceIdProvider, posVersion);

    // Details are requested only when scan-to-pay is enabled; a disabled setting or a null result
    // both leave the section null, which TicketBillPayload accepts.
    ScanToPayDetails scanToPayDetails = scanToPaySettings.isScanToPayEnabled() ?
        scanToPaySettings.scanToPayDetails(order.orderIdentifier()) : null;
    ScanToPaySection scanToPaySection = scanToPayDetails != null
        ? new ScanToPaySection(scanToPayDetails)
        : null;

    // Argument order here must follow the TicketBillPayload constructor, which rejects a null
    // value in any of the six checked positions.
    return new TicketBillPayload(
        header, codes, itemsAndDiscounts, subtotalAndAdjustments, totalSection,
        multipleTaxBreakdownSection, footer, scanToPaySection);
  }
}
