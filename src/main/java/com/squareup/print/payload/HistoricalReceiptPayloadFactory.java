/*
 * Builds an itemized receipt payload for one tender of a past bill by assembling many separate
 * receipt sections from the bill, its order and the tender. createPayload is the entry point. It
 * picks the tender and derives shared values such as the tax breakdown, the employee, and a
 * localized formatter and resources. It then calls the private create* helpers and static section
 * factories and passes every section, many of which may be null, to the ReceiptPayload
 * constructor. Most helpers build a locale-specific formatter when a LocaleOverrideFactory is
 * given and otherwise use the injected formatter and resources. Which tip, rounding and refunds
 * appear depends on how many tenders the bill has and which tender is being printed.
 */
package com.squareup.print.payload;

import com.squareup.addons.slots.service.AddOnReceiptDataProvider;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.BillHistoryId;
import com.squareup.billhistory.model.CashTenderHistory;
import com.squareup.billhistory.model.CreditCardTenderHistory;
import com.squareup.billhistory.model.OtherTenderHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.checkout.ReturnCart;
import com.squareup.checkout.SubtotalType;
import com.squareup.dagger.LoggedInScope;
import com.squareup.dagger.SingleIn;
import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.money.ForTaxPercentage;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.Order;
import com.squareup.payment.OrderAdjustment;
import com.squareup.permissions.Employee;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.barcode.BarcodeOnReceiptSettings;
import com.squareup.print.papersig.SignatureSection;
import com.squareup.print.papersig.TipSectionFactory;
import com.squareup.print.papersig.TipSections;
import com.squareup.print.sections.BarcodeSection;
import com.squareup.print.sections.CodesSection;
import com.squareup.print.sections.CustomLoyaltyTextSection;
import com.squareup.print.sections.EmvSection;
import com.squareup.print.sections.FooterSection;
import com.squareup.print.sections.FulfillmentSection;
import com.squareup.print.sections.HeaderNoteSection;
import com.squareup.print.sections.HeaderSection;
import com.squareup.print.sections.ItemsAndDiscountsSection;
import com.squareup.print.sections.MultipleTaxBreakdownSection;
import com.squareup.print.sections.RefundsSection;
import com.squareup.print.sections.ReturnSubtotalAndAdjustmentsSection;
import com.squareup.print.sections.SavingsSection;
import com.squareup.print.sections.ScanToPaySection;
import com.squareup.print.sections.SignatureSectionBuilder;
import com.squareup.print.sections.SubtotalAndAdjustmentsSection;
import com.squareup.print.sections.TenderNoteSection;
import com.squareup.print.sections.TenderSection;
import com.squareup.print.sections.TotalSection;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.rstsettings.RestaurantsSettings;
import com.squareup.scan.to.pay.ScanToPayDetails;
import com.squareup.scan.to.pay.ScanToPaySettings;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.payment.RelatedBillHistory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.ForPercentage;
import com.squareup.text.Formatter;
import com.squareup.text.MediumFormNoYear;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.text.TimeFormat;
import com.squareup.ui.buyer.signature.AgreementBuilder;
import com.squareup.ui.buyer.signature.BillsAgreementBuilder;
import com.squareup.util.Percentage;
import com.squareup.util.Preconditions;
import com.squareup.util.RefundReasonsHelperKt;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.TaxBreakdown;
import com.squareup.util.Times;
import com.squareup.voidcomp.VoidCompSettings;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.squareup.Card;

/**
 * One instance per logged-in scope. The class holds no per-receipt state of its own, so each
 * createPayload call works only from its arguments and the injected settings.
 */
@SingleIn(LoggedInScope.class)
public class HistoricalReceiptPayloadFactory extends ReceiptPayloadFactory {
  /**
   * Date and time formats used only when building the fulfillment section.
   */
  private final DateFormat dateFormat;
  private final DateFormat timeFormat;
  /**
   * Default formatter, used whenever no locale override is supplied; otherwise the helpers build a
   * localized one.
   */
  private final ReceiptFormatter formatter;
  /**
   * Supplies custom loyalty text, looked up by the bill's payment id.
   */
  private final AddOnReceiptDataProvider addOnReceiptDataProvider;

  /**
   * Decides whether a scan-to-pay section is added, and supplies its details for the order.
   */
  private final ScanToPaySettings scanToPaySettings;

  @Inject public HistoricalReceiptPayloadFactory(
      Res res,
      AccountStatusSettings accountStatusSettings,
      RestaurantsSettings restaurantsSettings,
      ReceiptFormatter formatter,
      Features features,
      Provider<Locale> localeProvider,
      TipSectionFactory tipSectionFactory,
      PaperSignatureSettings paperSignatureSettings,
      EmployeeManagement employeeManagement,
      VoidCompSettings voidCompSettings,
      @ForPercentage Formatter<Percentage> percentageFormatter,
      @ForTaxPercentage Formatter<Percentage> taxPercentageFormatter,
      PhoneNumberHelper phoneNumberHelper,
      Formatter<Money> moneyFormatter,
      @MediumFormNoYear DateFormat dateFormat,
      @TimeFormat DateFormat timeFormat,
      BarcodeOnReceiptSettings barcodeOnReceiptSettings,
      DeviceIdProvider deviceIdProvider,
      String posVersion,
      AddOnReceiptDataProvider addOnReceiptDataProvider,
      ScanToPaySettings scanToPaySettings) {
    // Shared dependencies go to ReceiptPayloadFactory. Members used below, such as settings, res,
    // features, employeeManagement and tipSectionFactory, are inherited from it rather than
    // declared here.
    super(accountStatusSettings, restaurantsSettings, features, tipSectionFactory,
        paperSignatureSettings,
        employeeManagement,
        voidCompSettings,
        percentageFormatter,
        taxPercentageFormatter,
        res,
        phoneNumberHelper,
        localeProvider,
        moneyFormatter,
        barcodeOnReceiptSettings,
        deviceIdProvider,
        posVersion);
    this.addOnReceiptDataProvider = addOnReceiptDataProvider;
    this.dateFormat = dateFormat;
    this.timeFormat = timeFormat;
    this.formatter = formatter;
    this.scanToPaySettings = scanToPaySettings;
  }

  /**
   * Builds the whole receipt for one tender. When tender is null the bill's first tender is used,
   * so the bill needs at least one tender. Only the refunds result feeds later steps: its success
   * flag drives both the header and the tender section. The renderType decides whether the header
   * shows the transaction type, and it is also passed through to the payload.
   */
  public ReceiptPayload createPayload(LocaleOverrideFactory localeOverride,
      BillHistory bill, TenderHistory tender, ReceiptPayload.RenderType renderType) {
    if (tender == null) {
      tender = bill.tenders.get(0);
    }

    Date timestamp = tender.timestamp;
    Order order = bill.order;

    // Tax figures come from the order snapshot plus the cart's fee line items. The fee list is
    // checked as non-null through Preconditions.nonNull under the given label.
    TaxBreakdown taxBreakdown = TaxBreakdown.fromOrderSnapshot(order,
        Preconditions.nonNull(bill.cart.line_items.fee, "billHistory.cart.line_items.fee"));

    // No employee is looked up when the tender carries no employee token, so the header receives
    // null.
    Employee employee = tender.employeeToken != null
        ? employeeManagement.getEmployeeByToken(tender.employeeToken)
        : null;

    // Use the locale-specific formatter and resources when an override is supplied; otherwise use
    // the injected defaults.
    ReceiptFormatter localizedFormatter = localeOverride != null
        ? buildReceiptFormatter(localeOverride)
        : formatter;

    Res localizedRes = localeOverride != null
        ? localeOverride.getRes()
        : res;

    RefundsSection refundsSection = createRefundsSection(localeOverride, bill, tender);
    // A refunds section that exists but has no successful refunds still counts as no refunds for
    // the header and the tender section.
    boolean hasRefunds = refundsSection != null && !refundsSection.successfulRefunds.isEmpty();

    // The FeliCa and EFTPOS flags are set only for card tenders; any other tender leaves both
    // false.
    boolean isFelica = false;
    boolean isEftpos = false;
    if (tender instanceof CreditCardTenderHistory) {
      CreditCardTenderHistory creditCardTender = (CreditCardTenderHistory) tender;
      isFelica = creditCardTender.brand == Card.Brand.FELICA;
      isEftpos = creditCardTender.brand == Card.Brand.EFTPOS;
    }

    HeaderSection headerSection =
        HeaderSection.createSection(settings, localizedFormatter, timestamp, employee,
            RenderTypesKt.showsTransactionType(renderType), hasRefunds, isFelica, features, isEftpos);

    FulfillmentSection fulfillmentSection = createFulfillmentSection(
        bill,
        localeOverride,
        localizedRes);

    CodesSection codesSection = createCodesSection(localeOverride, bill, tender);
    EmvSection emvSection = createEmvSection(localeOverride, tender);
    HeaderNoteSection headerNoteSection =
        HeaderNoteSection.fromItems(order.getItems(), tender.getNote());
    // Purchase items use the injected localeProvider's current locale and the comp setting; the
    // override's locale is not passed here.
    ItemsAndDiscountsSection purchaseItemsSection =
        ItemsAndDiscountsSection.createPurchaseItemsAndDiscountsSection(settings, restaurantsSettings,
            localizedFormatter, order, taxBreakdown, features, localeProvider.get(),
            voidCompSettings.isCompEnabled(), localizedRes);
    SubtotalAndAdjustmentsSection subtotalAndAdjustmentsSection =
        createSubtotalAndAdjustmentsSection(localeOverride, bill, tender);
    TotalSection totalSection = createTotalsSection(localeOverride, bill, taxBreakdown);
    TenderNoteSection tenderNoteSection = createTenderNoteSection(tender);
    SavingsSection savingsSection = createSavingsSection(bill, localizedRes);

    ReturnSubtotalAndAdjustmentsSection returnSubtotalAndAdjustmentsSection = null;
    ItemsAndDiscountsSection returnItemsAndDiscountSection = null;
    // Return items and return totals are built only when the order carries a return; otherwise
    // both stay null in the payload. The return tax breakdown comes from the return cart alone.
    if (order.hasReturn()) {
      ReturnCart returnCart = order.getReturnCart();
      TaxBreakdown tb = TaxBreakdown.fromReturnCart(returnCart);

      returnItemsAndDiscountSection =
          ItemsAndDiscountsSection.createReturnItemsAndDiscountSection(settings, restaurantsSettings,
              localizedFormatter, returnCart, tb, features, voidCompSettings.isCompEnabled(),
              localizedRes);
      returnSubtotalAndAdjustmentsSection =
          ReturnSubtotalAndAdjustmentsSection.fromReturnCart(buildReceiptFormatter(localeOverride),
              returnCart);
    }
    // hasRefunds is passed as the tender section's isRefund flag, which selects the refund wording
    // for FeliCa iD tenders.
    TenderSection tenderSection =
        createTenderSection(localeOverride, bill, tender, hasRefunds);

    // Tip lines and the paper signature agreement are both derived from the tender itself.
    TipSections tipSections =
        tipSectionFactory.createTipSectionForTenderHistory(tender, localizedFormatter);
    SignatureSection agreementSection =
        SignatureSectionBuilder.fromTenderHistory(tender,
            new BillsAgreementBuilder(localizedRes, new AgreementBuilder()));
    // The multi-rate tax table is included only when the account setting asks for it. TotalSection
    // receives the same setting.
    MultipleTaxBreakdownSection taxBreakdownSection = settings.shouldShowTaxBreakdownTableOnReceipts()
        ? MultipleTaxBreakdownSection.fromTaxBreakdown(localizedFormatter, taxBreakdown, localizedRes,
            features)
        : null;
    FooterSection footerSection =
        FooterSection.fromOrderAndTipForReceipt(settings, localizedFormatter, order, features, false,
            false, true, deviceIdProvider, posVersion, bill.tip);

    BarcodeSection barcodeSection = null;
    // A barcode is added only when the setting is on. Its text is formatted from the tender's
    // receipt number and id.
    if (barcodeOnReceiptSettings.shouldPrintBarcodes()) {
      String formattedBarcode =
          barcodeOnReceiptSettings.formatBarcodeForReceiptNumber(tender.receiptNumber,
              tender.id);
      barcodeSection = new BarcodeSection(formattedBarcode);
    }
    // The loyalty text section is added only when the add-on provider returns text for this
    // payment.
    String customLoyaltyText = getCustomReceiptForPayment(bill);
    CustomLoyaltyTextSection customLoyaltyTextSection = null;
    if (customLoyaltyText != null) {
      customLoyaltyTextSection = new CustomLoyaltyTextSection(customLoyaltyText);
    }

    // Scan-to-pay needs both the feature enabled and details returned for this order's identifier;
    // if either is missing, the section stays null.
    ScanToPayDetails scanToPayDetails = null;
    if (scanToPaySettings.isScanToPayEnabled()) {
      scanToPayDetails = scanToPaySettings.scanToPayDetails(order.orderIdentifier());
    }
    ScanToPaySection scanToPaySection = null;
    if (scanToPayDetails != null) {
      scanToPaySection = new ScanToPaySection(scanToPayDetails);
    }

    // Sections are passed by position, so their order here must match the ReceiptPayload
    // constructor. This path always marks the receipt as itemized.
    ReceiptPayload result = new ReceiptPayload(headerSection, fulfillmentSection, codesSection,
        emvSection,
        headerNoteSection,
        purchaseItemsSection, subtotalAndAdjustmentsSection, totalSection,
        tenderSection, tenderNoteSection, savingsSection, refundsSection,
        returnItemsAndDiscountSection, returnSubtotalAndAdjustmentsSection, tipSections,
        agreementSection, taxBreakdownSection, footerSection, barcodeSection,
        renderType, ReceiptPayload.ReceiptType.ITEMIZED_RECEIPT, customLoyaltyTextSection,
        scanToPaySection);

    return result;
  }

  /**
   * Looks up add-on loyalty text by the bill's payment id. A bill without an id passes null to the
   * provider.
   */
  private String getCustomReceiptForPayment(BillHistory bill) {
    BillHistoryId id = bill.getId();
    String orderId = id != null ? id.getPaymentId(true) : null;
    return addOnReceiptDataProvider.getCustomReceiptForOrderId(orderId);
  }

  /**
   * Builds the subtotal block for one tender, combining the order's adjustments with the bill tip
   * and any rounding that belongs to this tender.
   */
  private SubtotalAndAdjustmentsSection createSubtotalAndAdjustmentsSection(
      LocaleOverrideFactory localeOverride, BillHistory bill, TenderHistory tender) {
    ReceiptFormatter localizedFormatter = localeOverride != null
        ? buildReceiptFormatter(localeOverride)
        : formatter;

    boolean isSingleTender = bill.tenders.size() == 1;

    // Rounding is non-null only when this tender is the bill's last one and the order has a
    // Swedish rounding adjustment.
    Money roundingAdjustment = findSwedishRounding(bill, tender);

    // The bill's tip is only shown when there is a single tender.
    Money applicableTip =
        isSingleTender ? bill.tip : null;

    return SubtotalAndAdjustmentsSection.fromOrder(localizedFormatter, bill.order, applicableTip,
        roundingAdjustment);
  }

  /**
   * Shows the bill total. With several tenders the bill tip is subtracted, matching the subtotal
   * block, which also omits the tip then. Example: a total of 110.00 with a 10.00 tip over two
   * tenders prints 100.00, while the same bill with one tender prints 110.00.
   */
  private TotalSection createTotalsSection(LocaleOverrideFactory localeOverride, BillHistory bill,
      TaxBreakdown taxBreakdown) {

    ReceiptFormatter localizedFormatter = localeOverride != null
        ? buildReceiptFormatter(localeOverride)
        : formatter;

    boolean isSingleTender = bill.tenders.size() == 1;

    Money finalTotal = bill.total;
    if (!isSingleTender) {
      finalTotal = MoneyMath.subtractNullSafe(finalTotal, bill.tip);
    }

    return TotalSection.fromOrder(localizedFormatter, bill.order, taxBreakdown, finalTotal,
        settings.shouldShowTaxBreakdownTableOnReceipts());
  }

  /**
   * Only tenders of the "other" kind that carry a note get a tender note section; every other
   * tender returns null.
   */
  private TenderNoteSection createTenderNoteSection(TenderHistory tender) {
    return tender instanceof OtherTenderHistory && tender.getNote() != null
        ? new TenderNoteSection(tender.getNote())
        : null;
  }

  /**
   * Returns null unless the fulfillment feature flag is on and the order has order details. The
   * override's locale and localized resources are used to format the pickup or delivery details.
   */
  private FulfillmentSection createFulfillmentSection(BillHistory billHistory,
      LocaleOverrideFactory localeOverride,
      Res localizedRes) {

    if (!features.isEnabled(Features.Feature.PRINT_FULFILLMENT_ON_RECEIPTS)) {
      return null;
    }

    Cart.FeatureDetails.OrderDetails orderDetails = billHistory.order.getOrderDetails();
    if (orderDetails != null) {
      return FulfillmentSection.Companion.fromOrderDetails(
          orderDetails,
          phoneNumbers,
          dateFormat,
          timeFormat,
          localeOverride.getLocale(),
          localizedRes);
    }

    return null;
  }

  /**
   * Uses the bill's sequential number when it is non-empty; otherwise falls back to the tender's
   * sequential number.
   */
  private CodesSection createCodesSection(LocaleOverrideFactory localeOverride,
      BillHistory bill, TenderHistory tender) {
    ReceiptFormatter localizedFormatter =
        localeOverride != null ? buildReceiptFormatter(localeOverride) : formatter;
    // The receipt number is formatted for display. An authorization code is taken only from card
    // tenders; other tenders pass null.
    String readableId = localizedFormatter.receiptNumber(tender.receiptNumber);
    String ticketName = bill.getTicketName();

    String sequentialNumber;
    if (!Strings.isEmpty(bill.getSequentialNumber())) {
      sequentialNumber = bill.getSequentialNumber();
    } else {
      sequentialNumber = tender.sequentialTenderNumber;
    }

    String authCode = null;
    if (tender instanceof CreditCardTenderHistory) {
      authCode = localizedFormatter.authorizationCodeOrNull(
          ((CreditCardTenderHistory) tender).authorizationCode);
    }

    return CodesSection.fromOrder(settings, localizedFormatter, bill.order, readableId, authCode,
        sequentialNumber, ticketName, features);
  }

  /**
   * All EMV fields stay null unless the tender is a card tender, in which case they are read from
   * it. The application transaction counter and sequence number go through the default formatter;
   * the other fields go through the localized one.
   */
  private EmvSection createEmvSection(LocaleOverrideFactory localeOverride, TenderHistory tender) {
    ReceiptFormatter localizedFormatter =
        localeOverride != null ? buildReceiptFormatter(localeOverride) : formatter;

    String applicationPreferredName = null;
    String applicationId = null;
    String applicationTransactionCounter = null;
    String primaryApplicationSequenceNumber = null;
    String cardholderVerificationMethod = null;
    if (tender instanceof CreditCardTenderHistory) {
      CreditCardTenderHistory cardTender = (CreditCardTenderHistory) tender;
      applicationPreferredName =
          cardTender.applicationPreferredName;
      applicationId =
          localizedFormatter.applicationIdOrNull(cardTender.applicationId);
      applicationTransactionCounter =
          formatter.applicationTransactionCounterOrNull(cardTender.applicationTransactionCounter);
      primaryApplicationSequenceNumber =
          formatter.primaryApplicationSequenceNumberOrNull(cardTender.primaryApplicationSequenceNumber);
      cardholderVerificationMethod =
          localizedFormatter.cardholderVerificationMethodUsedOrNull(cardTender.cardholderVerificationMethod);
    }

    return new EmvSection(applicationPreferredName,
        applicationId,
        applicationTransactionCounter,
        primaryApplicationSequenceNumber,
        cardholderVerificationMethod);
  }

  /**
   * Builds the payment line for one tender; isRefund only changes the FeliCa iD location text. Tip
   * and charged amount are split out only for split-tender bills. Otherwise both stay null and
   * only the tender amount is passed.
   */
  private TenderSection createTenderSection(LocaleOverrideFactory localeOverride, BillHistory bill,
      TenderHistory tender, boolean isRefund) {

    ReceiptFormatter localizedFormatter = localeOverride != null
        ? buildReceiptFormatter(localeOverride)
        : formatter;

    Res localizedRes = localeOverride != null
        ? localeOverride.getRes()
        : res;

    String tenderName = tender.getReceiptTenderName(localizedRes);
    String emailOrLast4 = tender.getDescriptionForReceipts(localizedRes).toString();
    Money amount = tender.amount;

    Money tipAmount = null;
    Money chargedAmount = null;
    if (bill.isSplitTender()) {
      chargedAmount = tender.amountExcludingTip();
      tipAmount = tender.tip();
    }

    Money changeAmount = null;
    Money remainingAmount = null;
    String buyerSelectedName = null;
    String auxiliaryText = null;
    LabelAmountPair caTerminal = null;
    boolean isCash = false;
    // For cash, the tendered amount replaces the tender amount and the stored change is passed
    // alongside it. Example: a 17.50 tender paid with 20.00 passes amount 20.00 and change 2.50.
    if (tender instanceof CashTenderHistory) {
      isCash = true;
      CashTenderHistory cashTender = (CashTenderHistory) tender;
      amount = cashTender.tenderedAmount;
      changeAmount = cashTender.changeAmount;
    } else if (tender instanceof CreditCardTenderHistory) {
      CreditCardTenderHistory cardTender = (CreditCardTenderHistory) tender;
      buyerSelectedName = cardTender.buyerSelectedAccountName;
      // Square gift cards show their remaining balance.
      if (cardTender.brand == Card.Brand.SQUARE_GIFT_CARD_V2) {
        remainingAmount = cardTender.getRemainingBalance();
      } else if (cardTender.brand == Card.Brand.FELICA) {
        // FeliCa tenders get a brand label, a non-breaking space and the masked card number; with
        // a null or unlisted brand, the name is just the space and the number. The transportation
        // brand also adds the balance and terminal id, and the iD brand adds a purchase or refund
        // location note. The built name also replaces the description line.
        StringBuilder tenderNameBuilder = new StringBuilder();
        if (cardTender.felicaBrand != null) {
          switch (cardTender.felicaBrand) {
            case FELICA_QP:
              tenderNameBuilder.append(localizedRes.getString(R.string.receipt_tender_felica_qp));
              break;
            case FELICA_TRANSPORTATION:
              tenderNameBuilder.append(localizedRes.getString(R.string.receipt_tender_felica_suica));
              remainingAmount = cardTender.getRemainingBalance();
              caTerminal = new LabelAmountPair(
                  localizedRes.getString(R.string.receipt_felica_suica_terminal_id),
                  cardTender.felicaTerminalId);
              break;
            case FELICA_ID:
              tenderNameBuilder.append(localizedRes.getString(R.string.receipt_tender_felica_id));
              auxiliaryText = isRefund
                  ? localizedRes.getString(R.string.receipt_tender_felica_id_refund_location)
                  : localizedRes.getString(R.string.receipt_tender_felica_id_purchase_location);
              break;
            default:
              break;
          }
        }
        tenderNameBuilder.append("\u00a0").append(cardTender.felicaMaskedCardNumber);
        tenderName = tenderNameBuilder.toString();
        emailOrLast4 = tenderName;
      } else if (cardTender.isAfterpay) {
        auxiliaryText = localizedRes.getString(R.string.paid_with_afterpay);
      }
    }

    return TenderSection.createTenderSection(localizedFormatter, bill.order.getCurrencyCode(),
        remainingAmount, tipAmount,
        isCash, changeAmount,
        tenderName,
        emailOrLast4,
        amount,
        chargedAmount,
        null,
        buyerSelectedName,
        auxiliaryText, caTerminal);
  }

  /**
   * Savings are shown only when both the feature flag and the account setting are on. The default
   * formatter is used even when a locale override is given.
   */
  private SavingsSection createSavingsSection(BillHistory bill, Res localizedRes) {
    if (features.isEnabled(Features.Feature.PRINT_CART_DISCOUNTS_ALONGSIDE_ITEMIZATIONS)
        && settings.shouldShowSavingsOnReceipts()) {
      return SavingsSection.Companion.fromOrder(bill.order, localizedRes, formatter);
    }
    return null;
  }

  /**
   * Returns null when no applicable refund yields a section, including when every applicable
   * refund failed or was rejected. The override is checked as non-null here, before most other
   * helpers in createPayload run.
   */
  private RefundsSection createRefundsSection(
      LocaleOverrideFactory localeOverride, BillHistory bill, TenderHistory tender) {
    Preconditions.checkState(localeOverride != null, "localeOverride cannot be null");
    List<RelatedBillHistory> refunds = findApplicableTenderRefunds(bill, tender);
    List<RefundsSection.RefundSection> relatedRefundSections =
        formatRefunds(refunds, bill.order.getCurrencyCode(), localeOverride);
    return !relatedRefundSections.isEmpty() ? new RefundsSection(relatedRefundSections) : null;
  }

  /**
   * The swedish rounding adjustment has been applied and printed on the receipt
   * if and only if it is the last tender in the transaction. Otherwise, don't show it on the
   * receipt.
   */
  static Money findSwedishRounding(BillHistory bill, TenderHistory tender) {
    // Identity check against the last tender. For a bill with tenders A then B, A gets null and B
    // gets the rounding amount.
    if (tender != bill.getTenders().get(bill.getTenders().size() - 1)) {
      return null;
    }
    // The first Swedish rounding adjustment found is returned; any later ones are ignored.
    for (OrderAdjustment orderAdjustment : bill.order.getOrderAdjustments()) {
      if (orderAdjustment.subtotalType == SubtotalType.SWEDISH_ROUNDING) {
        return orderAdjustment.appliedMoney;
      }
    }
    return null;
  }

  /**
   * A refund without a per-tender money map applies to every tender; otherwise it applies only if
   * its map has this tender's id. Example: a refund whose map holds t1 and t2 is skipped when
   * printing tender t3.
   */
  private List<RelatedBillHistory> findApplicableTenderRefunds(BillHistory bill,
      TenderHistory tender) {
    List<RelatedBillHistory> applicableRefunds = new ArrayList<>();
    for (RelatedBillHistory refund : bill.getRelatedRefundBills()) {
      if (refund.getTendersRefundMoney() == null
          || refund.getTendersRefundMoney().containsKey(tender.id)) {
        applicableRefunds.add(refund);
      }
    }
    return applicableRefunds;
  }

  private List<RefundsSection.RefundSection> formatRefunds(List<RelatedBillHistory> relatedRefunds,
      CurrencyCode currencyCode, LocaleOverrideFactory localeOverrideFactory) {
    // Null or empty input yields an immutable empty list, which createRefundsSection treats as no
    // section.
    if (relatedRefunds == null || relatedRefunds.isEmpty()) {
      return Collections.emptyList();
    }

    ReceiptFormatter localizedFormatter = localeOverrideFactory != null
        ? buildReceiptFormatter(localeOverrideFactory)
        : formatter;

    Res localizedRes = localeOverrideFactory != null
        ? localeOverrideFactory.getRes()
        : res;

    List<RefundsSection.RefundSection> refundSections = new ArrayList<>();
    for (RelatedBillHistory relatedBillHistory : relatedRefunds) {
      // Failed or rejected refunds are skipped, so they never appear on the receipt.
      if (relatedBillHistory.isFailedOrRejected()) {
        continue;
      }

      String reasonName = RefundReasonsHelperKt.getReasonName(
          relatedBillHistory.getReasonOption(),
          relatedBillHistory.getReason(),
          localizedRes,
          true);

      // The amount sums every entry in the refund's per-tender map, not only this tender's entry,
      // and is negated for display; a null map gives zero. Example: entries of 300 and 200 give an
      // amount of -500 in the order's currency.
      Money amount;
      long sum = 0;
      if (relatedBillHistory.getTendersRefundMoney() != null) {
        for (Money tenderRefund : relatedBillHistory.getTendersRefundMoney().values()) {
          sum += tenderRefund.amount;
        }
      }
      amount = MoneyBuilder.of(-sum, currencyCode);
      String formattedAmount = localizedFormatter.formatMoney(amount);
      String formattedDate = null;
      // The date and invoice number are formatted only when present; otherwise they stay null in
      // the refund line.
      if (relatedBillHistory.getCreatedAt() != null) {
        formattedDate = localizedFormatter.getDateDetailString(
            Times.tryParseIso8601Date(relatedBillHistory.getCreatedAt()));
      }
      String sequentialNumber = null;
      if (relatedBillHistory.getSequentialNumber() != null) {
        sequentialNumber =
            localizedFormatter.refundInvoiceNumber(relatedBillHistory.getSequentialNumber());
      }
      refundSections.add(new RefundsSection.RefundSection(formattedDate, formattedAmount, reasonName,
          sequentialNumber));
    }
    return refundSections;
  }
}
