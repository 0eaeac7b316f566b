/*
 * Builds the help text shown for card-not-present, card-on-file and invoice payments, and can fill
 * in the processing rate. Each public method reads the current payment settings and chooses a
 * string resource. When a fee with a rate is used, messageWithRateData formats that rate and,
 * where needed, a VAT figure. messageWithRate and messageWithoutRate then turn that LinkSpanData
 * into text through LinkSpanDataHelper. Every message links to the card-not-present help page and
 * gets its link label from the caller.
 */
package com.squareup.cnp;

import android.app.Application;
import android.content.Context;

import com.squareup.money.MoneyBuilder;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.account.status.ProcessingFee;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.PaymentSettings;
import com.squareup.surcharge.service.AutoCardSurchargeDetails;
import com.squareup.text.RateFormatter;
import com.squareup.ui.LinkSpanData;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import java.util.ArrayList;

import javax.inject.Inject;

public class CnpFeesMessageHelper {
  private final Context context;
  private final Features features;
  private final RateFormatter rateFormatter;
  private final AccountStatusSettings settings;
  private final LinkSpanDataHelper linkSpanDataHelper;
  private final Res res;

  @Inject CnpFeesMessageHelper(
      Application context,
      Features features,
      RateFormatter rateFormatter,
      AccountStatusSettings settings,
      LinkSpanDataHelper linkSpanDataHelper,
      Res res) {
    this.context = context;
    this.features = features;
    this.rateFormatter = rateFormatter;
    this.settings = settings;
    this.linkSpanDataHelper = linkSpanDataHelper;
    this.res = res;
  }

  /**
   * Returns unformatted LinkSpanData, unlike the other public methods, so the caller must format
   * it.
   */
  public LinkSpanData manuallyEnteredCreditCardMessageData() {

    final PaymentSettings paymentSettings = settings.getPaymentSettings();
    // The rate is shown only when both fee-transparency flags are on and card-present and
    // card-not-present fees exist; otherwise the generic hint without a rate is used.
    if (features.isEnabled(Features.Feature.FEE_TRANSPARENCY)
        && features.isEnabled(Features.Feature.FEE_TRANSPARENCY_CNP)
        && paymentSettings.hasCpFee() && paymentSettings.hasCnpFee()) {
      ProcessingFee cnpFee = settings.getPaymentSettings().getCnpFee();

      // In the VAT case the same resource is passed for both wordings, so the comparison with the
      // card-present rate makes no difference.
      if (shouldShowVAT(cnpFee)) {
        return messageWithRateData(R.string.pay_card_cnp_hint_with_rate_with_vat,
            R.string.pay_card_cnp_hint_with_rate_with_vat, cnpFee,
            R.string.square_support);
      } else {
        return messageWithRateData(R.string.pay_card_cnp_hint_with_rate,
            R.string.pay_card_cnp_hint_with_rate_higher, cnpFee,
            R.string.square_support);
      }
    } else {
      return messageWithoutRateData(R.string.pay_card_cnp_hint, R.string.square_support);
    }
  }

  public CharSequence cardOnFileMessage() {
    final PaymentSettings paymentSettings = settings.getPaymentSettings();
    // Unlike the manual-entry message, only the general fee-transparency flag is checked here.
    if (features.isEnabled(Features.Feature.FEE_TRANSPARENCY) && paymentSettings.hasCpFee()
        && paymentSettings.hasCofFee()) {
      ProcessingFee cofFee = paymentSettings.getCofFee();

      if (shouldShowVAT(cofFee)) {
        return messageWithRate(R.string.pay_card_card_on_file_hint_with_rate_with_vat,
            R.string.pay_card_card_on_file_hint_with_rate_with_vat, cofFee,
            R.string.square_support);

      } else {
        return messageWithRate(R.string.pay_card_card_on_file_hint_with_rate,
            R.string.pay_card_card_on_file_hint_with_rate_higher, cofFee,
            R.string.square_support);
      }
    } else {
      return messageWithoutRate(R.string.pay_card_card_on_file_hint, R.string.square_support);
    }
  }

  /**
   * No feature flag or hasCofFee check guards this message; it always uses the card-on-file fee
   * and the learn-more link.
   */
  public CharSequence invoicesCardOnFileShortMessage() {
    ProcessingFee cofFee = settings.getPaymentSettings().getCofFee();
    int messageId = R.string.pay_card_card_on_file_with_fee_short_message;

    if (shouldShowVAT(cofFee)) {
      messageId = R.string.pay_card_card_on_file_with_fee_short_message_with_vat;
    }
    return messageWithRate(messageId, messageId, cofFee, R.string.learn_more);
  }

  public CharSequence invoiceAutomaticPaymentOptInMessageV2() {
    final PaymentSettings paymentSettings = settings.getPaymentSettings();
    // Without a card-on-file fee, the message has no rate and needs no fee fields.
    if (!paymentSettings.hasCofFee()) {
      return messageWithoutRate(R.string.invoice_automatic_payment_fee_message_v2,
          R.string.learn_more);
    }
    ProcessingFee cofFee = paymentSettings.getCofFee();
    int messageId = R.string.invoice_automatic_payment_fee_message_with_rate_v2;

    if (shouldShowVAT(cofFee)) {
      messageId = R.string.invoice_automatic_payment_fee_message_with_rate_v2_with_vat;
    }
    return messageWithRate(messageId, messageId, cofFee, R.string.learn_more);
  }

  /**
   * Returns null for any other AutoCardSurchargeDetails subtype and for a null argument, since
   * instanceof is false for null.
   */
  public String surchargeDisclaimerForCnp(AutoCardSurchargeDetails autoCardSurcharge) {
    if (autoCardSurcharge instanceof AutoCardSurchargeDetails.AutoCardSurcharge) {
      AutoCardSurchargeDetails.AutoCardSurcharge surcharge =
          (AutoCardSurchargeDetails.AutoCardSurcharge) autoCardSurcharge;
      return res.phrase(R.string.cnp_surcharge_disclaimer)
          .put("percent", surcharge.getPercentage().toString())
          .format()
          .toString();
    }
    return null;
  }

  private CharSequence messageWithoutRate(int message, int linkAction) {
    return linkSpanDataHelper.formatLinkSpanData(
        messageWithoutRateData(message, linkAction),
        context
    );
  }

  private CharSequence messageWithRate(int messageWithoutFees, int messageWithHigherFees,
      ProcessingFee fee, int linkAction) {
    return linkSpanDataHelper.formatLinkSpanData(
        messageWithRateData(messageWithoutFees, messageWithHigherFees, fee, linkAction),
        context
    );
  }

  /**
   * The pattern key "help_center" is linked to the card-not-present help URL, whatever message is
   * passed in.
   */
  private LinkSpanData messageWithoutRateData(int message, int linkAction) {
    LinkSpanData.PatternData linkedText =
        new LinkSpanData.PatternData(message, "help_center", R.string.pay_card_cnp_url, linkAction);
    return new LinkSpanData(linkedText);
  }

  /**
   * Chooses between the two wordings, formats the fee as a fixed amount plus a percentage into
   * "cnp_rate", and adds "vat_fee" when VAT applies.
   */
  private LinkSpanData messageWithRateData(int messageWithoutFees, int messageWithHigherFees,
      ProcessingFee fee, int linkAction) {

    ProcessingFee cpFee = settings.getPaymentSettings().getCpFee();

    // Use the "higher" wording when this fee's rate exceeds the card-present rate.
    int messageId;
    // Example: a fee of 350 basis points (3.5%) against a card-present fee of 260 picks the higher
    // wording; an equal fee, a lower fee or no card-present fee picks the base wording.
    if (cpFee != null && fee.discount_basis_points > cpFee.discount_basis_points) {
      messageId = messageWithHigherFees;
    } else {
      messageId = messageWithoutFees;
    }

    // interchange_cents gives the fixed part in the merchant's currency, and discount_basis_points
    // gives the percentage part of the rate.
    CharSequence rate = rateFormatter.format(
        MoneyBuilder.of(fee.interchange_cents.intValue(),
            settings.getMerchantLocationSettings().getCurrency()),
        Percentage.fromBasisPoints(fee.discount_basis_points));

    ArrayList<LinkSpanData.PutData> putData = new ArrayList<>();
    putData.add(new LinkSpanData.PutData("cnp_rate", rate));

    if (shouldShowVAT(fee)) {
      // Only reached when tax_rate_basis_points is non-null and non-zero, so intValue cannot throw
      // on a null value here.
      String vatFee = Percentage.fromBasisPoints(fee.tax_rate_basis_points.intValue()) + "%";
      putData.add(new LinkSpanData.PutData("vat_fee", vatFee));
    }

    return new LinkSpanData(
        new LinkSpanData.PatternData(messageId, "help_center", R.string.pay_card_cnp_url, linkAction),
        putData);
  }

  /**
   * VAT is shown only for a non-zero tax that is exclusive; an inclusive tax or a missing or zero
   * rate leaves it out. The != 0 test unboxes the Integer, so the null check has to come first.
   */
  private boolean shouldShowVAT(ProcessingFee fee) {
    return fee.tax_rate_basis_points != null
        && fee.tax_rate_basis_points != 0
        && fee.tax_rate_type == ProcessingFee.InclusionType.EXCLUSIVE;
  }
}
