/*
 * Turns a bill payment and one of its tenders into a ReceiptPayload made of printable sections.
 * Both public entry points unwrap the PaymentReceipt into a BillPayment and pass fixed flags to
 * createPayload, which builds every section from the order, the tender and the injected settings.
 * A section is left null when a feature flag, a setting, the receipt type or the tender's type
 * rules it out. Many helpers build their own ReceiptFormatter from the same LocaleOverrideFactory,
 * so the sections share one locale. The checks on tender subtypes (ReturnsChange, SmartCardTender,
 * EmoneyTender, OtherTender, MagStripeTender) decide which card, change and note details appear.
 */
package com.squareup.print.payload;

import com.squareup.addons.slots.service.AddOnReceiptDataProvider;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.ReturnCart;
import com.squareup.dagger.LoggedInScope;
import com.squareup.dagger.SingleIn;
import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.money.ForTaxPercentage;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.AcceptsTips;
import com.squareup.payment.BillPayment;
import com.squareup.payment.Order;
import com.squareup.payment.Payment;
import com.squareup.payment.PaymentReceipt;
import com.squareup.payment.RequiresCardAgreement;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseCardTender;
import com.squareup.payment.tender.BaseTender;
import com.squareup.payment.tender.EmoneyTender;
import com.squareup.payment.tender.MagStripeTender;
import com.squareup.payment.tender.OtherTender;
import com.squareup.payment.tender.SmartCardTender;
import com.squareup.permissions.Employee;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.barcode.BarcodeOnReceiptSettings;
import com.squareup.print.papersig.SignatureSection;
import com.squareup.print.papersig.TipSectionFactory;
import com.squareup.print.papersig.TipSectionPayment;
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
import com.squareup.print.sections.ReturnSubtotalAndAdjustmentsSection;
import com.squareup.print.sections.SavingsSection;
import com.squareup.print.sections.ScanToPaySection;
import com.squareup.print.sections.SignatureSectionBuilder;
import com.squareup.print.sections.SubtotalAndAdjustmentsSection;
import com.squareup.print.sections.TenderNoteSection;
import com.squareup.print.sections.TenderSection;
import com.squareup.print.sections.TotalSection;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.rstsettings.RestaurantsSettings;
import com.squareup.scan.to.pay.ScanToPayDetails;
import com.squareup.scan.to.pay.ScanToPaySettings;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Cards;
import com.squareup.text.ForPercentage;
import com.squareup.text.Formatter;
import com.squareup.text.MediumFormNoYear;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.text.TimeFormat;
import com.squareup.ui.buyer.signature.AgreementBuilder;
import com.squareup.ui.buyer.signature.BillsAgreementBuilder;
import com.squareup.util.Percentage;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.TaxBreakdown;
import com.squareup.util.Times;
import com.squareup.voidcomp.VoidCompSettings;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.com.squareup.Card;

/**
 * Builds {@link ReceiptPayload receipt payloads}.
 */
@SingleIn(LoggedInScope.class)
public class PaymentReceiptPayloadFactory extends ReceiptPayloadFactory {

  /**
   * Source of the custom loyalty text; its latest order receipt text is read on every payload
   * build.
   */
  private final AddOnReceiptDataProvider addOnReceiptDataProvider;
  /**
   * Medium date format without a year; only the fulfillment section uses it.
   */
  private final DateFormat dateFormat;
  /**
   * Time format used, with dateFormat, only when formatting fulfillment details.
   */
  private final DateFormat timeFormat;
  /**
   * Read only for its tip settings, which shape the tip section on auth slips.
   */
  private final Transaction transaction;
  /**
   * Passed explicitly into createPayload, where a parameter of the same name is the one consulted.
   */
  private final ScanToPaySettings scanToPaySettings;

  /**
   * Uses the last tender added as the tender being printed.
   */
  public static BaseTender getTenderForPrinting(PaymentReceipt paymentReceipt) {
    // Delegates to requireLastAddedTender on the bill payment, so a receipt whose payment is not a
    // BillPayment fails in getBillPayment first.
    return getBillPayment(paymentReceipt).requireLastAddedTender();
  }

  /**
   * Narrows the receipt's payment to a BillPayment, because every section builder here needs
   * bill-specific data such as the order, tenders and remaining amount due.
   */
  private static BillPayment getBillPayment(PaymentReceipt paymentReceipt) {
    Payment payment = paymentReceipt.getPayment();
    if (!(payment instanceof BillPayment)) {
      // The exception names the actual payment class to show which kind of payment reached a
      // bills-only printer.
      throw new IllegalArgumentException(
          String.format("paymentReceipt does not contain a BillPayment (has a %s)", payment.getClass()
              .getName()));
    }
    return (BillPayment) payment;
  }

  /**
   * Most dependencies go to the base factory; the locale override factory contributes only its
   * Res, which the base class keeps as the default resources.
   */
  @Inject
  public PaymentReceiptPayloadFactory(AccountStatusSettings accountStatusSettings,
      RestaurantsSettings restaurantsSettings,
      Features features,
      TipSectionFactory tipSectionFactory,
      PaperSignatureSettings paperSignatureSettings,
      EmployeeManagement employeeManagement,
      VoidCompSettings voidCompSettings,
      @ForPercentage Formatter<Percentage> percentageFormatter,
      @ForTaxPercentage Formatter<Percentage> taxPercentFormatter,
      LocaleOverrideFactory localeOverrideFactory,
      PhoneNumberHelper phoneNumberHelper,
      Provider<Locale> localeProvider,
      Formatter<Money> moneyFormatter,
      @MediumFormNoYear DateFormat dateFormat,
      @TimeFormat DateFormat timeFormat,
      BarcodeOnReceiptSettings barcodeOnReceiptSettings,
      Transaction transaction,
      DeviceIdProvider deviceIdProvider,
      String posVersion,
      AddOnReceiptDataProvider addOnReceiptDataProvider,
      ScanToPaySettings scanToPaySettings) {
    super(
        accountStatusSettings,
        restaurantsSettings,
        features,
        tipSectionFactory,
        paperSignatureSettings,
        employeeManagement,
        voidCompSettings,
        percentageFormatter,
        taxPercentFormatter,
        localeOverrideFactory.getRes(),
        phoneNumberHelper,
        localeProvider,
        moneyFormatter,
        barcodeOnReceiptSettings,
        deviceIdProvider,
        posVersion);
    // Only the five collaborators that the base class does not take are stored here.
    this.addOnReceiptDataProvider = addOnReceiptDataProvider;
    this.dateFormat = dateFormat;
    this.timeFormat = timeFormat;
    this.transaction = transaction;
    this.scanToPaySettings = scanToPaySettings;
  }

  /**
   * Auth slips always render as RECEIPT; isDuplicate both marks the footer and switches the
   * receipt type to AUTH_SLIP_COPY.
   */
  public ReceiptPayload createAuthSlipPayload(LocaleOverrideFactory localeOverrideFactory,
      PaymentReceipt paymentReceipt,
      BaseTender tender,
      boolean isSigRequired,
      boolean isDuplicate) {
    return createPayload(localeOverrideFactory,
        getBillPayment(paymentReceipt),
        tender,
        true, // isAuthSlip
        isSigRequired,
        isDuplicate,
        ReceiptPayload.RenderType.RECEIPT,
        isDuplicate ? ReceiptPayload.ReceiptType.AUTH_SLIP_COPY
            : ReceiptPayload.ReceiptType.AUTH_SLIP,
        scanToPaySettings);
  }

  /**
   * Itemized receipts never require a signature and are never duplicates, so those flags are fixed
   * to false while the caller picks the render type.
   */
  public ReceiptPayload createItemizedReceiptPayload(LocaleOverrideFactory localeOverrideFactory,
      PaymentReceipt paymentReceipt,
      BaseTender tender,
      ReceiptPayload.RenderType renderType) {
    return createPayload(localeOverrideFactory,
        getBillPayment(paymentReceipt),
        tender,
        false, // isAuthSlip
        false, // isSigRequired
        false, // isDuplicate
        renderType,
        ReceiptPayload.ReceiptType.ITEMIZED_RECEIPT,
        scanToPaySettings);
  }

  /**
   * Creates a {@link ReceiptPayload} for the given payment and tender.
   */
  private ReceiptPayload createPayload(LocaleOverrideFactory localeOverrideFactory,
      BillPayment payment,
      BaseTender tender,
      boolean isAuthSlip,
      boolean isSigRequired,
      boolean isDuplicate,
      ReceiptPayload.RenderType renderType,
      ReceiptPayload.ReceiptType receiptType,
      ScanToPaySettings scanToPaySettings) {
    // The builders below dereference all three arguments without further checks.
    Preconditions.nonNull(localeOverrideFactory, "localeOverride");
    Preconditions.nonNull(payment, "payment");
    Preconditions.nonNull(tender, "tender");

    // This formatter is shared by the header, item, tip and tax breakdown sections; the other
    // helpers build their own from the same factory.
    ReceiptFormatter formatter = buildReceiptFormatter(localeOverrideFactory);
    // Strings are resolved through the override factory's resources so that labels match the
    // receipt's locale.
    Res res = localeOverrideFactory != null ? localeOverrideFactory.getRes() : this.res;

    Order order = payment.getOrder();
    // The tax breakdown is computed once and shared by the items, totals and
    // multiple-tax-breakdown sections so they agree.
    TaxBreakdown taxBreakdown = TaxBreakdown.fromOrder(order);

    // The header time is the tender's own tendered_at value parsed as ISO-8601, not the time of
    // printing.
    Date orderTendered = getTimestamp(tender);

    Employee employee = null;
    // No employee is looked up when the tender has no employee token, and the header then gets
    // null.
    if (tender.getEmployeeToken() != null) {
      employee = employeeManagement.getEmployeeByToken(tender.getEmployeeToken());
    }

    // EFTPOS needs every condition to hold: a CARD tender type, a BaseCardTender instance, and a
    // payment card whose brand is EFTPOS.
    final boolean isEftpos =
        tender.getTenderType() != null
            && tender.getTenderType().equals(Tender.Type.CARD)
            && tender instanceof BaseCardTender
            && payment.getCard() != null
            && payment.getCard().getBrand().equals(Card.Brand.EFTPOS);

    // Whether the transaction type is shown depends only on the render type.
    HeaderSection headerSection = HeaderSection.createSection(
        settings,
        formatter,
        orderTendered,
        employee,
        RenderTypesKt.showsTransactionType(renderType),
        false,
        false,
        features,
        isEftpos);

    FulfillmentSection fulfillmentSection = createFulfillmentSection(payment,
        localeOverrideFactory, res);
    CodesSection codesSection = createCodesSection(localeOverrideFactory, payment, tender);
    EmvSection emvSection = createEmvSection(localeOverrideFactory, tender);
    HeaderNoteSection tenderNoteSection = createPaymentNoteSection(tender, order.getItems());
    // Itemization on auth slips needs both the feature flag and the merchant's paper-signature
    // setting.
    boolean includeItemizationOnAuthSlip =
        features.isEnabled(Features.Feature.CAN_USE_INCLUDE_ITEMIZATION_ON_AUTH_SLIP_SETTING)
            && paperSignatureSettings.isIncludeItemizationOnAuthSlipEnabled();
    ItemsAndDiscountsSection itemsAndDiscounts;
    // Auth slips omit purchased items unless itemization is enabled; itemized receipts always
    // include them.
    if (isAuthSlip && !includeItemizationOnAuthSlip) {
      itemsAndDiscounts = null;
    } else {
      itemsAndDiscounts = ItemsAndDiscountsSection.Companion.createPurchaseItemsAndDiscountsSection(
          settings,
          restaurantsSettings,
          formatter,
          order,
          taxBreakdown,
          features,
          localeProvider.get(),
          voidCompSettings.isCompEnabled(),
          res
      );
    }
    SubtotalAndAdjustmentsSection subtotalsSection =
        createSubtotalAndAdjustmentsSection(localeOverrideFactory, payment, tender);
    TotalSection totalsSection = createTotalsSection(
        localeOverrideFactory, payment, tender, taxBreakdown);
    TenderSection tenderSection = createTenderSection(localeOverrideFactory, payment, tender);
    TenderNoteSection subtenderNoteSection = createTenderNoteSection(tender);
    SavingsSection savingsSection = createSavingsSection(order, localeOverrideFactory, res);

    ReturnCart returnCart = order.getReturnCart();
    ItemsAndDiscountsSection returnedItemsAndDiscounts;
    // Returned items appear only on non-auth-slip receipts for orders that include a return.
    if (!isAuthSlip && order.hasReturn()) {
      // Returns get their own tax breakdown from the return cart, kept apart from the purchase
      // breakdown above.
      TaxBreakdown returnedTaxBreakdown = TaxBreakdown.fromReturnCart(returnCart);
      returnedItemsAndDiscounts =
          ItemsAndDiscountsSection.createReturnItemsAndDiscountSection(
              settings,
              restaurantsSettings,
              formatter,
              returnCart,
              returnedTaxBreakdown,
              features,
              voidCompSettings.isCompEnabled(),
              res);
    } else {
      returnedItemsAndDiscounts = null;
    }
    ReturnSubtotalAndAdjustmentsSection returnedSubtotalsSection = null;
    // Unlike the returned items, the return subtotals section is built for any receipt whose order
    // has a return, auth slips included.
    if (order.hasReturn()) {
      returnedSubtotalsSection = ReturnSubtotalAndAdjustmentsSection
          .fromReturnCart(buildReceiptFormatter(localeOverrideFactory), returnCart);
    }

    TipSections tipSections = null;
    SignatureSection signatureSection = null;
    // Tip lines and the signature block exist only on auth slips, where the buyer adds a tip and
    // signs on paper.
    if (isAuthSlip) {
      tipSections = tipSectionFactory.createTipSectionForPayment(getTipSectionPayment(tender),
          transaction.getTipSettings(), formatter);
      signatureSection = SignatureSectionBuilder.fromPayment(paperSignatureSettings,
          tender, new BillsAgreementBuilder(res, new AgreementBuilder()));
    }
    MultipleTaxBreakdownSection multipleTaxBreakdownSection = null;
    // The breakdown table obeys the same setting that createTotalsSection passes to TotalSection,
    // so the two sections follow one switch.
    if (this.settings.shouldShowTaxBreakdownTableOnReceipts()) {
      multipleTaxBreakdownSection = MultipleTaxBreakdownSection.fromTaxBreakdown(formatter,
          taxBreakdown, localeOverrideFactory.getRes(), features);
    }
    // The tip comes from the payment as a whole, and the false argument is a fixed flag for this
    // factory.
    FooterSection footerSection = FooterSection
        .fromOrderAndTipForReceipt(settings, formatter, order, features, isSigRequired, isDuplicate,
            false, deviceIdProvider, posVersion, payment.getTip());
    // The barcode encodes either the full payment token or the receipt number, so that one must exist.
    boolean encodeFullPaymentToken = features
        .latest(Features.Feature.RETAIL_ENCODE_FULL_PAYMENT_TOKEN_RECEIPT_BARCODE).getValue();
    // When the flag is on, a barcode needs the tender's server id; otherwise it needs the tender's
    // receipt number.
    boolean showBarcode = encodeFullPaymentToken
        ? tender.getServerId() != null
        : tender.getReceiptNumber() != null;
    BarcodeSection barcodeSection = null;
    // Both ids are passed to the formatter, which chooses what to encode; the barcode is skipped
    // when the setting is off or the chosen id is missing.
    if (barcodeOnReceiptSettings.shouldPrintBarcodes() && showBarcode) {
      String textToEncode = barcodeOnReceiptSettings.formatBarcodeForReceiptNumber(
          tender.getReceiptNumber(),
          tender.getServerId());
      barcodeSection = new BarcodeSection(textToEncode);
    }
    String loyaltyText = addOnReceiptDataProvider.getLatestOrderReceipt();
    final CustomLoyaltyTextSection customLoyaltyTextSection;
    // With no loyalty text from the add-on provider, the loyalty section stays null.
    if (loyaltyText != null) {
      customLoyaltyTextSection = new CustomLoyaltyTextSection(loyaltyText);
    } else {
      customLoyaltyTextSection = null;
    }

    ScanToPayDetails scanToPayDetails = null;
    // Scan-to-pay details are looked up by the order identifier only when the feature is enabled;
    // the settings may still return null, which also leaves the section out.
    if (scanToPaySettings.isScanToPayEnabled()) {
      String orderIdentifier = order.orderIdentifier();
      scanToPayDetails = scanToPaySettings.scanToPayDetails(orderIdentifier);
    }
    final ScanToPaySection scanToPaySection;
    if (scanToPayDetails != null) {
      scanToPaySection = new ScanToPaySection(scanToPayDetails);
    } else {
      scanToPaySection = null;
    }

    // Argument order must match the ReceiptPayload constructor; the bare null sits between the
    // savings section and the returned items.
    return new ReceiptPayload(
        headerSection,
        fulfillmentSection,
        codesSection,
        emvSection,
        tenderNoteSection,
        itemsAndDiscounts,
        subtotalsSection,
        totalsSection,
        tenderSection,
        subtenderNoteSection,
        savingsSection,
        null,
        returnedItemsAndDiscounts,
        returnedSubtotalsSection,
        tipSections,
        signatureSection,
        multipleTaxBreakdownSection,
        footerSection,
        barcodeSection,
        renderType,
        receiptType,
        customLoyaltyTextSection,
        scanToPaySection);
  }

  /**
   * Builds the note section from the cart items and a payment note taken from the tender.
   */
  private HeaderNoteSection createPaymentNoteSection(BaseTender tender, List<CartItem> itemsInCart) {
    String paymentNote = null;
    // Other tenders carry a note of their own; card tenders use create_payment_note from the
    // underlying tender proto; any other tender has no payment note.
    if (tender instanceof OtherTender) {
      paymentNote = ((OtherTender) tender).getNote();
    } else if (tender instanceof BaseCardTender) {
      paymentNote = tender.requireTender().create_payment_note;
    }
    return HeaderNoteSection.fromItems(itemsInCart, paymentNote);
  }

  /**
   * Builds subtotals and adjustments, adding the payment tip and a rounding adjustment to the
   * order's figures.
   */
  private SubtotalAndAdjustmentsSection createSubtotalAndAdjustmentsSection(
      LocaleOverrideFactory localeOverrideFactory,
      BillPayment payment,
      BaseTender tender) {
    Preconditions.nonNull(tender, "tender");
    boolean isSingleTender = payment.isSingleTender();
    // Rounding is zero unless this tender gives change on a completed payment; see
    // getSwedishRounding.
    Money swedishRounding = getSwedishRounding(payment, tender, payment.getOrder().getCurrencyCode());
    // The payment-wide tip belongs in the subtotals only for a single-tender payment; with several
    // tenders it is left out here and null is passed.
    Money splitTenderTip = isSingleTender ? payment.getTip() : null;
    return SubtotalAndAdjustmentsSection.fromOrder(
        buildReceiptFormatter(localeOverrideFactory),
        payment.getOrder(),
        splitTenderTip,
        swedishRounding);
  }

  /**
   * Computes the total line: a single-tender payment shows its own total, while a split payment
   * shows the order's amount due plus rounding.
   */
  private TotalSection createTotalsSection(
      LocaleOverrideFactory localeOverrideFactory,
      BillPayment payment,
      BaseTender tender,
      TaxBreakdown taxBreakdown) {
    Preconditions.nonNull(tender, "tender");
    boolean isSingleTender = payment.isSingleTender();
    Money swedishRounding = getSwedishRounding(payment, tender, payment.getOrder().getCurrencyCode());
    // Example: with 1000 minor units due and a rounding of -2, a split payment shows a total of
    // 998.
    Money total = isSingleTender ? payment.getTotal()
        : MoneyMath.sum(payment.getOrder().getAmountDue(), swedishRounding);

    return TotalSection.fromOrder(
        buildReceiptFormatter(localeOverrideFactory),
        payment.getOrder(),
        taxBreakdown,
        total,
        settings.shouldShowTaxBreakdownTableOnReceipts());
  }

  /**
   * Returns a section only for an Other tender with a non-null note, so card and cash tenders
   * never get one.
   */
  private TenderNoteSection createTenderNoteSection(BaseTender tender) {
    if (tender instanceof OtherTender) {
      String note = ((OtherTender) tender).getNote();
      if (note != null) {
        return new TenderNoteSection(note);
      }
    }
    return null;
  }

  /**
   * Savings print only when the feature flag and the merchant setting are both on; otherwise null
   * leaves the section out.
   */
  private SavingsSection createSavingsSection(
      Order order,
      LocaleOverrideFactory localeOverrideFactory,
      Res res
  ) {
    if (features.isEnabled(Features.Feature.PRINT_CART_DISCOUNTS_ALONGSIDE_ITEMIZATIONS)
        && settings.shouldShowSavingsOnReceipts()) {
      return SavingsSection.Companion.fromOrder(order, res,
          buildReceiptFormatter(localeOverrideFactory));
    }
    return null;
  }

  /**
   * Derives a rounding adjustment from the amount still due on a completed payment with a
   * change-giving tender, with the sign flipped.
   */
  private Money getSwedishRounding(BillPayment payment, BaseTender tender,
      CurrencyCode currencyCode) {
    // Starting at zero in the order's currency means every other case yields a zero adjustment
    // rather than null.
    Money otherAmount = MoneyBuilder.of(0L, currencyCode);
    BaseTender.ReturnsChange returnsChange =
        tender instanceof BaseTender.ReturnsChange ? (BaseTender.ReturnsChange) tender : null;
    if (returnsChange != null && payment.isComplete()) {
      Money unboundedUnpaid = payment.getUnboundedRemainingAmountDue();
      // Example: an unbounded remaining amount due of 2 gives an adjustment of -2, and one of -3
      // gives +3; zero keeps the initial zero.
      if (unboundedUnpaid.amount != 0) {
        otherAmount = MoneyBuilder.of(-unboundedUnpaid.amount, currencyCode);
      }
    }
    return otherAmount;
  }

  /**
   * Fulfillment details print only when the feature is enabled and the order carries order
   * details; otherwise null.
   */
  private FulfillmentSection createFulfillmentSection(BillPayment payment,
      LocaleOverrideFactory localeOverrideFactory, Res res) {
    if (features.isEnabled(Features.Feature.PRINT_FULFILLMENT_ON_RECEIPTS)) {
      Cart.FeatureDetails.OrderDetails orderDetails = payment.getOrder().getOrderDetails();
      if (orderDetails != null) {
        // The locale comes from the override factory while phone numbers use the base class
        // formatter, keeping dates and labels in the receipt locale.
        return FulfillmentSection.Companion.fromOrderDetails(
            orderDetails,
            phoneNumbers,
            dateFormat,
            timeFormat,
            localeOverrideFactory.getLocale(),
            res);
      }
    }

    return null;
  }

  /**
   * Collects the receipt number, authorization code and client id for the codes section.
   */
  private CodesSection createCodesSection(LocaleOverrideFactory localeOverrideFactory,
      BillPayment payment, BaseTender tender) {
    ReceiptFormatter formatter = buildReceiptFormatter(localeOverrideFactory);

    String receiptNumber;
    // The tender's receipt number is preferred; the payment's is the fallback for a null tender.
    if (tender != null) {
      receiptNumber = formatter.receiptNumber(tender.getReceiptNumber());
    } else {
      receiptNumber = formatter.receiptNumber(payment.getReceiptNumber());
    }

    // Only tenders that require a card agreement carry an authorization code; every other tender
    // passes null and gets no code.
    String authCode = formatAuthorizationCode(localeOverrideFactory,
        tender instanceof RequiresCardAgreement ? (RequiresCardAgreement) tender : null);
    // The client id is the payment's current receipt number, regardless of which tender is
    // printed.
    final String clientId = payment.getCurrentReceiptNumber();

    return CodesSection.fromOrder(settings,
        formatter,
        payment.getOrder(),
        receiptNumber,
        authCode,
        clientId,
        null,
        features);
  }

  /**
   * Always returns an EmvSection; its fields are null unless the tender is a chip read that did
   * not fall back.
   */
  private EmvSection createEmvSection(
      LocaleOverrideFactory localeOverrideFactory,
      BaseTender tender
  ) {
    ReceiptFormatter formatter = buildReceiptFormatter(localeOverrideFactory);

    String applicationPreferredName = null;
    String applicationId = null;
    String applicationTransactionCounter = null;
    String primaryApplicationSequenceNumber = null;
    String cardholderVerificationMethodUsed = null;

    // Fallback smart-card tenders are skipped so that EMV data is printed only for a completed
    // chip read.
    if (tender instanceof SmartCardTender && !((SmartCardTender) tender).isFallback()) {
      SmartCardTender smartCardTender = (SmartCardTender) tender;
      applicationPreferredName = smartCardTender.getApplicationPreferredName();
      // The formatter's OrNull methods may turn a missing value into null, so each EMV line can
      // drop out on its own.
      applicationId = formatter.applicationIdOrNull(smartCardTender.getApplicationId());
      applicationTransactionCounter = formatter.applicationTransactionCounterOrNull(
          smartCardTender.getApplicationTransactionCounter());
      primaryApplicationSequenceNumber =
          formatter.primaryApplicationSequenceNumberOrNull(smartCardTender
              .getPrimaryApplicationSequenceNumber());
      cardholderVerificationMethodUsed =
          formatter.cardholderVerificationMethodUsedOrNull(smartCardTender
              .getCardholderVerificationMethodUsed());
    }

    return new EmvSection(
        applicationPreferredName, applicationId, applicationTransactionCounter,
        primaryApplicationSequenceNumber, cardholderVerificationMethodUsed);
  }

  /**
   * Gathers tender name, amounts, change, cardholder name and alternate text for the tender
   * section.
   */
  private TenderSection createTenderSection(LocaleOverrideFactory localeOverrideFactory,
      BillPayment payment,
      BaseTender tender) {
    // Uses the override factory's resources when it is present, else the base class resources.
    final Res receiptRes = localeOverrideFactory != null
        ? localeOverrideFactory.getRes()
        : this.res;

    boolean isSingleTender = payment.isSingleTender();
    boolean hasChange = false;
    Money change = null;
    String tenderName = null;
    String tenderShortName = null;
    String buyerSelectedAccount = null;
    Money remainingBalance = null;

    BaseTender.ReturnsChange returnsChange =
        tender instanceof BaseTender.ReturnsChange ? (BaseTender.ReturnsChange) tender : null;
    // A buyer-selected account name applies only to a non-fallback smart card tender that does not
    // give change.
    if (returnsChange == null && tender instanceof SmartCardTender) {
      SmartCardTender smartCardTender = (SmartCardTender) tender;
      if (!smartCardTender.isFallback()) {
        buyerSelectedAccount = smartCardTender.getBuyerSelectedAccountName();
      }
    }

    final String receiptAltText;
    final LabelAmountPair labelAmountPair;
    // A single-tender payment uses the payment total; with several tenders the order amount due is
    // the starting value and this tender's amount is shown separately.
    final Money orderTotal = isSingleTender ? payment.getTotal() : payment.getOrder().getAmountDue();
    final Money splitTenderAmount = isSingleTender ? null : tender.getAmount();
    if (tender != null) {
      tenderName = tender.getReceiptTenderName(receiptRes);

      tenderShortName = tender.getReceiptTenderShortName(receiptRes);
      remainingBalance = tender.getRemainingBalance();
      // E-money tenders add a terminal id label for the transportation brand or a
      // purchase-location line for the ID brand, and nothing extra for any other brand.
      if (tender instanceof EmoneyTender) {
        EmoneyTender emoneyTender = (EmoneyTender) tender;
        if (emoneyTender.getBrand() == CardTender.Card.FelicaBrand.FELICA_TRANSPORTATION) {
          labelAmountPair = new LabelAmountPair(
              receiptRes.getString(R.string.receipt_felica_suica_terminal_id),
              emoneyTender.getTerminalId());
          receiptAltText = null;
        } else if (emoneyTender.getBrand() == CardTender.Card.FelicaBrand.FELICA_ID) {
          labelAmountPair = null;
          receiptAltText = receiptRes.getString(R.string.receipt_tender_felica_id_purchase_location);
        } else {
          labelAmountPair = null;
          receiptAltText = null;
        }
        // E-money tenders print their full name in place of the short name.
        tenderShortName = tenderName;
      } else if (tender instanceof SmartCardTender) {
        SmartCardTender smartCardTender = (SmartCardTender) tender;
        labelAmountPair = null;
        // Afterpay virtual cards get an extra line naming how the purchase was paid.
        if (smartCardTender.isAfterpayVirtualCard()) {
          receiptAltText = receiptRes.getString(R.string.paid_with_afterpay);
        } else {
          receiptAltText = null;
        }
      } else {
        receiptAltText = null;
        labelAmountPair = null;
      }
    } else {
      // Without a tender, names come from the payment and its last added tender.
      labelAmountPair = null;
      tenderName = payment.getReceiptTenderName(receiptRes);
      tenderShortName =
          payment.requireLastAddedTender().getReceiptTenderShortName(receiptRes);
      receiptAltText = null;
    }

    // Tendered defaults to the order total; a change-giving tender replaces it with the amount
    // handed over and sets the change, and a split payment uses this tender's total.
    Money tendered = orderTotal;
    if (returnsChange != null) {
      hasChange = true;
      tendered = returnsChange.getTendered();
      change = returnsChange.getChange();
    } else if (!isSingleTender) {
      tendered = tender.getTotal();
    }

    Money tipAmount = tender != null ? tender.getTip() : null;

    return TenderSection.createTenderSection(
        buildReceiptFormatter(localeOverrideFactory),
        payment.getOrder().getCurrencyCode(),
        remainingBalance,
        tipAmount,
        hasChange,
        change,
        tenderName,
        tenderShortName,
        tendered,
        splitTenderAmount,
        getCardholderName(tender, localeOverrideFactory),
        buyerSelectedAccount,
        receiptAltText,
        labelAmountPair);
  }

  /**
   * Returns null when the tender has no card agreement; otherwise the formatter decides whether
   * the code prints.
   */
  private String formatAuthorizationCode(LocaleOverrideFactory localeOverrideFactory,
      RequiresCardAgreement requiresCardAgreement) {
    if (requiresCardAgreement == null) {
      return null;
    }

    return buildReceiptFormatter(localeOverrideFactory).authorizationCodeOrNull(
        requiresCardAgreement.getAuthorizationCode());
  }

  /**
   * Reads the tender proto's tendered_at timestamp as an ISO-8601 date.
   */
  private Date getTimestamp(BaseTender tender) {
    return Times.requireIso8601Date(tender.requireTender().tendered_at.date_string);
  }

  /**
   * Only swiped cards and inserted smart cards can supply a cardholder name; a blank name or any
   * other tender yields null.
   */
  private String getCardholderName(BaseTender tender,
      LocaleOverrideFactory localeOverrideFactory) {
    String cardholderName = null;

    if (tender instanceof MagStripeTender) {
      Card card = ((MagStripeTender) tender).getCard();
      if (card != null && !Strings.isBlank(card.getName())) {
        cardholderName = Cards.formattedCardOwnerName(localeOverrideFactory.getRes(), card.getName());
      }
    } else if (tender instanceof SmartCardTender &&
        !((SmartCardTender) tender).isContactless()) {
      SmartCardTender smartCardTender = (SmartCardTender) tender;
      String smartCardholderName = smartCardTender.getCardholderName();
      if (!Strings.isBlank(smartCardholderName)) {
        cardholderName = Cards.formattedCardOwnerName(localeOverrideFactory.getRes(), smartCardholderName);
      }
    }

    return cardholderName;
  }

  /**
   * Adapts the tender to the tip section's input; a tender that does not accept tips keeps an
   * empty option list, no printed-receipt tipping and no custom maximum.
   */
  private TipSectionPayment getTipSectionPayment(BaseTender tender) {
    List<TipOption> tipOptions = Collections.emptyList();
    boolean tipOnPrintedReceipt = false;
    Money customTipAmount = null;

    boolean acceptsTips = tender instanceof AcceptsTips;
    if (acceptsTips) {
      AcceptsTips tenderWithTip = (AcceptsTips) tender;
      tipOnPrintedReceipt = tenderWithTip.tipOnPrintedReceipt();
      tipOptions = tenderWithTip.getTipOptions();
      customTipAmount = tenderWithTip.getCustomTipMaxMoney();
    }

    // The auto gratuity flag and the amount are read from every tender, whether or not it accepts
    // tips.
    return new TipSectionPayment(tender.getAmount(),
        acceptsTips,
        tender.hasAutoGratuity(),
        tipOnPrintedReceipt,
        tipOptions,
        customTipAmount);
  }
}
