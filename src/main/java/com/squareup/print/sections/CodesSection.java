/*
 * Collects the identifying lines printed on a receipt (ticket name, customer name, receipt number,
 * authorization code, sequential tender number) and the merchant's tax IDs, then draws them as two
 * columns. fromOrder derives each value from the order, formatter and feature flags. Tax IDs come
 * from buildTaxIds, which indexes the account's tax IDs by type, keeps those referenced by tax
 * adjustments, lets historical names and numbers override them and formats the result.
 */
package com.squareup.print.sections;

import android.text.SpannableStringBuilder;

import com.squareup.payment.Order;
import com.squareup.payment.OrderAdjustment;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.util.PrintRendererUtils;
import com.squareup.protos.client.bills.Cart;
import com.squareup.server.account.FeeTypes;
import com.squareup.server.account.status.FeeType;
import com.squareup.server.account.status.TaxId;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.util.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CodesSection {
  /**
   * Type keys for the map built by getTaxIdsByType; these three types take their display name from
   * the account's fee types.
   */
  private static final String VAT_ID_TYPE = "vat";
  // HST == Harmonized Sales Tax.
  private static final String HST_TAX_ID_TYPE = "ca_hst";
  // GST == Goods and Services Tax.
  private static final String GST_TAX_ID_TYPE = "ca_gst";

  public final String ticketName;
  public final String customerName;
  public final String receiptNumber;
  public final String authorizationCode;
  public final String sequentialTenderNumber;
  /**
   * Already formatted strings, printed in the right-hand column and compared in equals.
   */
  private final List<String> taxIds;

  public static CodesSection fromOrder(AccountStatusSettings accountStatusSettings,
      ReceiptFormatter formatter, Order order, String receiptNumber, String authorizationCode,
      String sequentialTenderNumber, String quickNoteToMakeLinesUniqueInTheKitchen,
      Features features) {
    // A blank kitchen note falls back to the order's display name; a non-blank one replaces it.
    String ticketNameWithFallback =
        Strings.isBlank(quickNoteToMakeLinesUniqueInTheKitchen) ? order.getDisplayName()
            : quickNoteToMakeLinesUniqueInTheKitchen;
    final String ticketName = formatter.ticketNameOrNull(ticketNameWithFallback);

    final List<String> taxIds =
        buildTaxIds(accountStatusSettings, formatter, order.getOrderAdjustments(), features);
    // The flag only selects which formatter method shapes the number; the raw
    // sequentialTenderNumber goes to both.
    final String formattedSequentialTenderNumber = features.isEnabled(
        Features.Feature.PRINT_SIMPLIFIED_INVOICE_ON_RECEIPTS) ? formatter.simplifiedInvoiceNumber(
        sequentialTenderNumber) : formatter.sequentialTenderNumber(sequentialTenderNumber);

    String customerNameOrNull = null;
    // With the flag off, customerName stays null and is later dropped as blank; a null customer
    // summary sends null to the formatter.
    if (features.isEnabled(Features.Feature.PRINT_CUSTOMER_NAME_ON_RECEIPTS)) {
      Cart.FeatureDetails.BuyerInfo customerSummary = order.getCustomerSummary();
      customerNameOrNull = formatter.customerNameOrNull((customerSummary != null)
          ? customerSummary.display_details.display_name
          : null);
    }

    return new CodesSection(ticketName, customerNameOrNull, receiptNumber, authorizationCode,
        formattedSequentialTenderNumber, taxIds);
  }

  private static List<String> buildTaxIds(AccountStatusSettings settings, ReceiptFormatter formatter,
      List<OrderAdjustment> adjustments, Features features) {
    // With no account tax IDs, adjustments are not examined at all, so even historical names and
    // numbers print nothing.
    Map<String, TaxId> taxIdsByType = getTaxIdsByType(settings);
    if (taxIdsByType.isEmpty()) return Collections.emptyList();

    // A HashSet drops equal TaxId values from repeated adjustments, and its iteration order, not
    // adjustment order, sets the printed order.
    Set<TaxId> taxIds = new HashSet<>();

    for (OrderAdjustment adjustment : adjustments) {
      // Only TAX and INCLUSIVE_TAX adjustments yield tax IDs; other subtotal types match no case
      // and are skipped.
      switch (adjustment.subtotalType) {
        case INCLUSIVE_TAX:
        case TAX:
          TaxId id = taxIdsByType.get(adjustment.taxTypeId);
          // Without a historical tax type name or number, the tax type currently found from
          // the account status settings is used.
          if (!Strings.isBlank(adjustment.historicalTaxTypeName)
              || !Strings.isBlank(adjustment.historicalTaxTypeNumber)) {
            // Example: a historical name "GST" with number "123" and an unknown taxTypeId gives a
            // new TaxId holding just those; a known type gives a copy of the settings entry with
            // both fields overwritten, even if one historical value is blank.
            if (id == null) {
              id = new TaxId.Builder().name(adjustment.historicalTaxTypeName)
                  .number(adjustment.historicalTaxTypeNumber)
                  .build();
            } else {
              id = id.newBuilder()
                  .name(adjustment.historicalTaxTypeName)
                  .number(adjustment.historicalTaxTypeNumber)
                  .build();
            }
          }

          if (id != null) {
            taxIds.add(id);
          }
      }
    }

    List<String> formattedTaxIds = new ArrayList<>();

    for (TaxId id : taxIds) {
      // An ID prints only with both name and number; otherwise it falls back to the account's VAT
      // ID if allowed, and is dropped if not.
      if (!Strings.isBlank(id.name) && !Strings.isBlank(id.number)) {
        formattedTaxIds.add(formatter.taxId(id.name, id.number));
      } else if (shouldUseVatIdFromAccountStatusSettings(features, id, taxIdsByType)) {
        // Cannot throw here, because shouldUseVatIdFromAccountStatusSettings already checked that
        // the vat entry exists.
        TaxId taxIdFromAccountStatus = Objects.requireNonNull(taxIdsByType.get("vat"));
        formattedTaxIds.add(formatter.taxId(taxIdFromAccountStatus.name, taxIdFromAccountStatus.number));
      }
    }

    return formattedTaxIds;
  }

  /**
   * All three must hold: the flag is on, this ID lists the vat type, and the account has a vat
   * entry.
   */
  private static boolean shouldUseVatIdFromAccountStatusSettings(Features features, TaxId id,
      Map<String, TaxId> taxIdsByType) {
    return features.isEnabled(Features.Feature.VAT_ID_FROM_ACCOUNT_STATUS)
        && id.types.contains(VAT_ID_TYPE)
        && taxIdsByType.get(VAT_ID_TYPE) != null;
  }

  /**
   * A null list gives an empty map; a type listed by several TaxIds keeps the last one put.
   */
  private static Map<String, TaxId> getTaxIdsByType(AccountStatusSettings settings) {
    List<TaxId> taxIds = settings.getTaxIds();

    if (taxIds == null) return Collections.emptyMap();

    Map<String, TaxId> taxIdsByType = new HashMap<>();
    FeeTypes feeTypes = settings.getFeeTypes();
    for (TaxId taxId : taxIds) {
      for (String taxType : taxId.types) {
        taxIdsByType.put(taxType, getTaxIdForType(taxId, taxType, feeTypes));
      }
    }
    return taxIdsByType;
  }

  /**
   * Only GST, HST and VAT types are renamed, and only when fee types has an entry with that id;
   * the number and types are kept.
   */
  private static TaxId getTaxIdForType(TaxId taxId, String taxType, FeeTypes feeTypes) {
    if (taxType.equals(GST_TAX_ID_TYPE)
        || taxType.equals(HST_TAX_ID_TYPE)
        || taxType.equals(VAT_ID_TYPE)) {
      FeeType feeType = feeTypes.withId(taxType);
      if (feeType != null) {
        return taxId.newBuilder().name(feeType.name).build();
      }
    }
    return taxId;
  }

  public CodesSection(String ticketName, String customerName,
      String receiptNumber, String authorizationCode,
      String sequentialTenderNumber, List<String> taxIds) {
    this.ticketName = ticketName;
    this.customerName = customerName;
    this.receiptNumber = receiptNumber;
    this.authorizationCode = authorizationCode;
    this.sequentialTenderNumber = sequentialTenderNumber;
    this.taxIds = taxIds;
  }

  public void renderBitmap(ThermalBitmapBuilder builder) {
    List<String> codes = getNonBlankCodesAsList();

    // Returns before adding spacing, so a section with nothing to print takes no room.
    if (codes.isEmpty() && taxIds.isEmpty()) return;

    builder.smallSpace();
    SpannableStringBuilder nonTaxBuilder = new SpannableStringBuilder();
    PrintRendererUtils.appendAsLinesIfNotBlankList(nonTaxBuilder, codes);
    SpannableStringBuilder taxBuilder = new SpannableStringBuilder();
    PrintRendererUtils.appendAsLinesIfNotBlankList(taxBuilder, taxIds);
    // Codes go in as the first argument and tax IDs as the second, each joined as lines with
    // blanks skipped.
    builder.twoColumnsOrCollapse(nonTaxBuilder, taxBuilder);
    builder.smallSpace();
  }

  /**
   * Fixed order of the five code fields.
   */
  private List<String> getNonBlankCodesAsList() {
    return PrintRendererUtils.removeBlanks(new String[] {ticketName, customerName, receiptNumber,
        authorizationCode, sequentialTenderNumber});
  }

  /**
   * Compares all six fields; taxIds is compared as a list, so the same IDs in another order are
   * not equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CodesSection that = (CodesSection) o;

    if (!Objects.equals(ticketName, that.ticketName)) return false;
    if (!Objects.equals(customerName, that.customerName)) return false;
    if (!Objects.equals(receiptNumber, that.receiptNumber)) return false;
    if (!Objects.equals(authorizationCode, that.authorizationCode)) return false;
    if (!Objects.equals(sequentialTenderNumber, that.sequentialTenderNumber)) return false;
    if (!Objects.equals(taxIds, that.taxIds)) return false;

    return true;
  }

  /**
   * Hashes the same six fields as equals, each null counted as 0, keeping the two consistent.
   */
  @Override public int hashCode() {
    int result = (ticketName != null ? ticketName.hashCode() : 0);
    result = 31 * result + (customerName != null ? customerName.hashCode() : 0);
    result = 31 * result + (receiptNumber != null ? receiptNumber.hashCode() : 0);
    result = 31 * result + (authorizationCode != null ? authorizationCode.hashCode() : 0);
    result = 31 * result + (sequentialTenderNumber != null ? sequentialTenderNumber.hashCode() : 0);
    result = 31 * result + (taxIds != null ? taxIds.hashCode() : 0);
    return result;
  }
}
