/*
 * Lays out a formal receipt on a ThermalBitmapBuilder in a fixed top-to-bottom order and returns
 * the rendered Bitmap. Header fields are printed directly, with blank optional ones skipped. Then
 * come the customer name, receipt number, title block, and a row with the date and tender label.
 * Item, subtotal, total, tax and tender sections render themselves. The footer adds the item-list
 * texts, blank space and business IDs. Each builder call appends below the previous one, so
 * changing the call order changes the printout.
 */
package com.squareup.print;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;

import com.squareup.print.payload.ReceiptPayload;
import com.squareup.print.sections.HeaderSection;
import com.squareup.print.util.PrintRendererUtils;
import com.squareup.util.Strings;

public class FormalReceiptPayloadRenderer implements ReceiptPayloadRenderer {

  @Override public Bitmap renderBitmap(ReceiptPayload receiptPayload,
      ThermalBitmapBuilder bitmapBuilder) {

    //--------------------------------
    // Header Section

    HeaderSection header = receiptPayload.getHeader();
    // Print e-money reprint label if it exists.
    if (!Strings.isBlank(header.eMoneyReprintLabel)) {
      bitmapBuilder.eMoneyReprintHeader(header.eMoneyReprintLabel);
    }

    // Print logo image if it exists.
    if (!Strings.isBlank(header.logoUrl)) {
      bitmapBuilder.logo(header.logoUrl, ThermalBitmapBuilder.SpaceSize.MEDIUM);
    }

    // Print business name if it exists.
    if (!Strings.isBlank(header.businessName)) {
      bitmapBuilder.fullWidthHeadlineText(header.businessName);
      bitmapBuilder.mediumSpace();
    }

    // Build first paragraph
    // The first paragraph of details from the header.
    // Consists of address, phone number, website, twitter, business ABN.
    SpannableStringBuilder firstParagraph = new SpannableStringBuilder();

    PrintRendererUtils.appendAsLinesIfNotBlankList(firstParagraph, header.addressLines);
    PrintRendererUtils.appendAsLinesIfNotBlank(firstParagraph,
        header.phoneNumber,
        header.website,
        header.twitter,
        header.businessAbn
    );

    // Print first paragraph
    if (!Strings.isBlank(firstParagraph)) {
      // This branch runs only when the appended details produce non-blank text, so a header
      // without address or contact details adds neither text nor the space after it.
      bitmapBuilder.fullWidthText(firstParagraph);
      bitmapBuilder.mediumSpace();
    }

    // Print customer name
    if (!Strings.isBlank(receiptPayload.getCodes().customerName)) {
      bitmapBuilder.fullWidthText(receiptPayload.getCodes().customerName);
    }

    // Print receipt number
    bitmapBuilder.fullWidthText(receiptPayload.getCodes().receiptNumber);
    // The receipt number has no blank check, unlike the customer name, so it always takes a line.
    bitmapBuilder.mediumSpace();

    // Print formal receipt label
    bitmapBuilder.fullWidthCenteredHeadlineText(header.formalReceiptTitle);
    bitmapBuilder.mediumSpace();

    // Print formal receipt name
    bitmapBuilder.twoColumnsRightExpandsLeftOverflows("", header.formalReceiptName);

    // The formal name row is closed by a tiny space and a light divider, followed by two medium
    // spaces before the medium divider that opens the date row.
    bitmapBuilder.tinySpace();
    bitmapBuilder.lightDivider();

    bitmapBuilder.mediumSpace();
    bitmapBuilder.mediumSpace();

    //---------------------------------------------------------------------------------------------

    bitmapBuilder.mediumDivider();
    bitmapBuilder.tinySpace();

    // A missing date becomes an empty string, so the date column is still laid out.
    String tenderDate = Strings.nullToEmpty(header.formalReceiptDate);
    // A missing amountActuallyTenderedShort and a null label both give "", so twoColumnsOrCollapse
    // always receives two non-null strings.
    String tenderTypeLabel =
        receiptPayload.getTender().amountActuallyTenderedShort != null ? Strings.nullToEmpty(
            receiptPayload.getTender().amountActuallyTenderedShort.label) : "";

    // Receipt date and tendered amount
    bitmapBuilder.twoColumnsOrCollapse(tenderDate, tenderTypeLabel);
    bitmapBuilder.tinySpace();

    //---------------------------------------------------------------------------------------------

    if (receiptPayload.getItemsAndDiscounts() != null) {
      receiptPayload.getItemsAndDiscounts().renderBitmap(bitmapBuilder);
    }

    receiptPayload.getSubtotalSection().renderBitmap(bitmapBuilder);

    // Totals use the formal-receipt rendering method of the section rather than its renderBitmap.
    receiptPayload.getTotalSection().renderBitmapFormalReceipt(bitmapBuilder);

    if (receiptPayload.getMultipleTaxBreakdown() != null) {
      receiptPayload.getMultipleTaxBreakdown().renderBitmap(bitmapBuilder);
    }

    receiptPayload.getTender().renderBitmap(bitmapBuilder);

    bitmapBuilder.mediumSpace();
    bitmapBuilder.fullWidthText(receiptPayload.getFooter().formalReceiptItemListHeader);
    bitmapBuilder.largeSpace();
    bitmapBuilder.centeredText(receiptPayload.getFooter().formalReceiptItemListConfirmation);
    // Six large spaces follow the confirmation line before the business IDs.
    bitmapBuilder.largeSpace();
    bitmapBuilder.largeSpace();
    bitmapBuilder.largeSpace();
    bitmapBuilder.largeSpace();
    bitmapBuilder.largeSpace();
    bitmapBuilder.largeSpace();

    // businessIds must not be null here because isEmpty is called on it directly. Each ID gets its
    // own single-column line.
    if (!receiptPayload.getFooter().businessIds.isEmpty()) {
      for (String businessId : receiptPayload.getFooter().businessIds) {
        bitmapBuilder.singleColumn(businessId);
      }
    }

    return bitmapBuilder.render();
  }
}
