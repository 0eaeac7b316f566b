/*
 * Builds a sample itemized buyer receipt from an Order for printer tests, reusing the standard
 * receipt sections but leaving payment-specific parts empty or null. createPayload picks a title
 * that names the printer when a nickname is given and looks up the order's employee. It then
 * assembles the header, codes, items, subtotal, total, tender and footer sections. Return sections
 * are added only when the order has a return, and a scan-to-pay section only when that feature is
 * enabled and yields details. One instance is kept per logged-in scope.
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
import com.squareup.print.sections.EmvSection;
import com.squareup.print.sections.FooterSection;
import com.squareup.print.sections.HeaderSection;
import com.squareup.print.sections.ItemsAndDiscountsSection;
import com.squareup.print.sections.ReturnSubtotalAndAdjustmentsSection;
import com.squareup.print.sections.ScanToPaySection;
import com.squareup.print.sections.SubtotalAndAdjustmentsSection;
import com.squareup.print.sections.TenderSection;
import com.squareup.print.sections.TotalSection;
import com.squareup.protos.common.Money;
import com.squareup.rstsettings.RestaurantsSettings;
import com.squareup.scan.to.pay.ScanToPayDetails;
import com.squareup.scan.to.pay.ScanToPaySettings;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.ForPercentage;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.util.TaxBreakdown;
import com.squareup.voidcomp.VoidCompSettings;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

@SingleIn(LoggedInScope.class)
public class TestReceiptPayloadFactory extends ReceiptPayloadFactory {

  /**
   * Holds the same Res object that is also passed to the base class.
   */
  private final Res res;
  private final ReceiptFormatter formatter;
  private final ScanToPaySettings scanToPaySettings;

  @Inject public TestReceiptPayloadFactory(Res res, AccountStatusSettings settings,
      RestaurantsSettings restaurantsSettings, ReceiptFormatter formatter,
      Features features, Provider<Locale> localeProvider,
      EmployeeManagement employeeManagement, VoidCompSettings voidCompSettings,
      @ForPercentage Formatter<Percentage> percentageFormatter,
      @ForTaxPercentage Formatter<Percentage> taxFormatter,
      PhoneNumberHelper phoneNumbers, Formatter<Money> moneyFormatter,
      BarcodeOnReceiptSettings barcodeOnReceiptSettings,
      DeviceIdProvider deviceIdProvider,
      String posVersion,
      ScanToPaySettings scanToPaySettings) {
    // Passes null for tipSectionFactory and paperSignatureSettings, so those inherited fields are
    // always null in this class.
    super(settings, restaurantsSettings, features, null, null, employeeManagement, voidCompSettings, percentageFormatter,
        taxFormatter, res, phoneNumbers, localeProvider, moneyFormatter, barcodeOnReceiptSettings,
        deviceIdProvider, posVersion);
    this.res = res;
    this.formatter = formatter;
    this.scanToPaySettings = scanToPaySettings;
  }

  public ReceiptPayload createPayload(String printerNickname, Order order) {
    // Computed once and shared by the purchase items, return items and total sections, so all
    // three work from the same tax figures.
    TaxBreakdown taxBreakdown = TaxBreakdown.fromOrder(order);

    final String title;
    // A null nickname selects the plain test title; otherwise a nickname such as "Kitchen" is put
    // into the phrase under the printer_nickname key.
    if (printerNickname == null) {
      title = res.getString(R.string.buyer_printed_receipt_test_title);
    } else {
      title = res.phrase(R.string.buyer_printed_receipt_test_title_with_printer_name)
          .put("printer_nickname", printerNickname)
          .format()
          .toString();
    }

    // The lookup is skipped when the order has no employee token, so the header may receive a null
    // employee.
    Employee employee = order.getEmployeeToken() != null ?
        employeeManagement.getEmployeeByToken(order.getEmployeeToken()) : null;
    // Dated with the current time from new Date(), not with any timestamp from the order.
    HeaderSection optionalHeaderSection = HeaderSection.createSection(settings, formatter,
        new Date(), employee, true, false, false, features, false);
    CodesSection codesSection = CodesSection.fromOrder(settings, formatter,
        order, title, null, null, null, features);
    // Built with every value null, so no card details come from the order.
    EmvSection emvDetailsSection = new EmvSection(null, null, null, null, null);

    // The locale is resolved from the provider at this call, so each test receipt uses the locale
    // current at print time.
    ItemsAndDiscountsSection purchaseItemsAndDiscountsSection =
        ItemsAndDiscountsSection.createPurchaseItemsAndDiscountsSection(settings,
            restaurantsSettings, formatter, order, taxBreakdown, features, localeProvider.get(),
            voidCompSettings.isCompEnabled(), res);

    SubtotalAndAdjustmentsSection subtotalAndAdjustmentsSection =
        SubtotalAndAdjustmentsSection.fromOrder(formatter, order, null, null);

    ItemsAndDiscountsSection returnItemsAndDiscountsSection = null;
    ReturnSubtotalAndAdjustmentsSection returnSubtotalAndAdjustmentsSection = null;
    // Without a return, both return sections stay null and are passed to ReceiptPayload as null.
    if (order.hasReturn()) {
      returnItemsAndDiscountsSection =
          ItemsAndDiscountsSection.createReturnItemsAndDiscountSection(settings,
              restaurantsSettings, formatter, order.getReturnCart(), taxBreakdown, features,
              voidCompSettings.isCompEnabled(), res);
      returnSubtotalAndAdjustmentsSection =
          ReturnSubtotalAndAdjustmentsSection.fromReturnCart(formatter, order.getReturnCart());
    }

    // The total is based on the order's amount due, and the tax breakdown table appears only when
    // the settings ask for it on receipts.
    TotalSection totalSection = TotalSection.fromOrder(formatter, order, taxBreakdown,
        order.getAmountDue(), settings.shouldShowTaxBreakdownTableOnReceipts());

    // No tenders, no change and not split, so the tender section carries only the currency code
    // and the formatter.
    TenderSection tenderSection = TenderSection.createTenderSection(formatter,
        order.getCurrencyCode(), /* tenders */null, /* change */null,
        false /* isSplitTender */, null, null, null, null, null, null, null, null, null);

    // Printed as a buyer copy that is neither pending capture nor offline; the device id provider
    // and POS version go into the footer.
    FooterSection footerSection = FooterSection.fromOrderForReceipt(settings, formatter, order,
        features, true /* isBuyerCopy */, false /* pending capture */, false /* offline */,
        deviceIdProvider, posVersion);

    // Details are requested only when scan-to-pay is enabled and may still come back null, which
    // the next check handles.
    ScanToPayDetails scanToPayDetails = scanToPaySettings.isScanToPayEnabled()
        ? scanToPaySettings.scanToPayDetails(order.orderIdentifier())
        : null;

    ScanToPaySection scanToPaySection = scanToPayDetails != null
        ? new ScanToPaySection(scanToPayDetails)
        : null;

    // The argument order must match the ReceiptPayload constructor; contact info, SMS, surcharges,
    // signature, add-ons, tax, loyalty, opt-in and previous balance are all null for a test
    // receipt.
    return new ReceiptPayload(optionalHeaderSection, // headerSection
        /* contactInfoSection */null,
        codesSection, // codesSection
        emvDetailsSection,
        null, // payReceiptBySmsSection
        purchaseItemsAndDiscountsSection, // purchaseItemsAndDiscountsSection
        subtotalAndAdjustmentsSection, // subtotalAndAdjustmentsSection
        totalSection, // totalSection
        tenderSection, // tenderSection
        null, // surchargesSection
        null, // lineItemSurchargesSection
        null, // signatureSection
        returnItemsAndDiscountsSection, // returnItemsAndDiscountsSection
        returnSubtotalAndAdjustmentsSection, // returnSubtotalAndAdjustmentsSection
        null, // addOnsSection
        null, // taxSection
        null, // loyaltyMessageSection
        footerSection, // footerSection
        /* optInSection */null,
        ReceiptPayload.RenderType.RECEIPT, // renderType
        ReceiptPayload.ReceiptType.ITEMIZED_RECEIPT, // receiptType
        null, // previousBalance
        scanToPaySection);
  }
}
