package com.squareup.print;

import android.graphics.Bitmap;

import com.squareup.print.payload.ReceiptPayload;

/**
 * Renders a standard receipt by drawing payload sections top to bottom into one builder; the order
 * of calls here is the print order.
 */
public class DefaultReceiptPayloadRenderer implements ReceiptPayloadRenderer {

  @Override
  public Bitmap renderBitmap(ReceiptPayload receiptPayload, ThermalBitmapBuilder bitmapBuilder) {
    //--------
    // 1. Header
    receiptPayload.getHeader().renderBitmap(bitmapBuilder);

    // Fulfillments
    // Section omitted if absent because it is optional
    if (receiptPayload.getFulfillmentSection() != null) {
      receiptPayload.getFulfillmentSection().renderBitmap(bitmapBuilder);
      // The divider is drawn only together with the fulfillment section, so no extra rule appears
      // when it is absent.
      bitmapBuilder.mediumDivider();
    }

    //--------
    // 2. Main Body

    // Codes
    // The order of the codes is decided by the payload, not by the renderer.
    receiptPayload.getCodes().renderBitmap(bitmapBuilder);

    // Capture / EMV Info
    // Always rendered
    receiptPayload.getEmv().renderBitmap(bitmapBuilder);

    // Note Section
    if (receiptPayload.getHeaderNoteSection() != null) {
      receiptPayload.getHeaderNoteSection().renderBitmap(bitmapBuilder);
    }

    // Items section
    // Omitted if null.
    if (receiptPayload.getItemsAndDiscounts() != null) {
      receiptPayload.getItemsAndDiscounts().renderBitmap(bitmapBuilder);
    }

    // Subtotals
    // Always rendered
    receiptPayload.getSubtotalSection().renderBitmap(bitmapBuilder);

    // Returns
    if (receiptPayload.getReturns() != null) {
      receiptPayload.getReturns().renderBitmap(bitmapBuilder);
    }

    // Return subtotals
    if (receiptPayload.getReturnSubtotals() != null) {
      receiptPayload.getReturnSubtotals().renderBitmap(bitmapBuilder);
    }

    // Total section
    // Always printed
    receiptPayload.getTotalSection().renderBitmap(bitmapBuilder);

    // Tender info
    // Always rendered
    receiptPayload.getTender().renderBitmap(bitmapBuilder);

    // Tender note
    // Will sometimes be null
    if (receiptPayload.getTenderNoteSection() != null) {
      receiptPayload.getTenderNoteSection().renderBitmap(bitmapBuilder);
    }

    // Savings
    // Will sometimes be null.
    if (receiptPayload.getSavingsSection() != null) {
      receiptPayload.getSavingsSection().renderBitmap(bitmapBuilder);
    }

    // Refunds
    // Will sometimes be null.
    // Without a savings section, a space and divider separate the refunds from what comes before.
    if (receiptPayload.getRefunds() != null) {
      if (receiptPayload.getSavingsSection() == null) {
        bitmapBuilder.mediumSpace();
        bitmapBuilder.lightDivider();
      }
      receiptPayload.getRefunds().renderBitmap(bitmapBuilder);
    }

    // Tip section
    // The traditional tip section takes precedence over the quick tip section.
    if (receiptPayload.getTip() != null) {
      // A tip with neither a traditional nor a quick part prints nothing.
      if (receiptPayload.getTip().getTraditional() != null) {
        receiptPayload.getTip().getTraditional().renderBitmap(bitmapBuilder);
      } else if (receiptPayload.getTip().getQuick() != null) {
        receiptPayload.getTip().getQuick().renderBitmap(bitmapBuilder);
      }
    }

    // Signature
    if (receiptPayload.getSignature() != null) {
      receiptPayload.getSignature().renderBitmap(bitmapBuilder);
    }

    // Multiple Tax breakdown
    if (receiptPayload.getMultipleTaxBreakdown() != null) {
      receiptPayload.getMultipleTaxBreakdown().renderBitmap(bitmapBuilder);
    }

    // Custom loyalty text section
    // Section omitted if absent because it is optional
    if (receiptPayload.getCustomLoyaltyText() != null) {
      receiptPayload.getCustomLoyaltyText().renderBitmap(bitmapBuilder);
    }

    //--------
    // 3. Footer
    receiptPayload.getFooter().renderBitmap(bitmapBuilder);

    //--------
    // Barcode
    if (receiptPayload.getBarcode() != null) {
      // Barcode and scan-to-pay come after the footer, so they print at the very bottom.
      receiptPayload.getBarcode().renderBitmap(bitmapBuilder);
    }

    //--------
    // Scan to Pay Section
    if (receiptPayload.getScanToPaySection() != null) {
      receiptPayload.getScanToPaySection().renderBitmap(bitmapBuilder);
    }

    // Finalize
    return bitmapBuilder.render();
  }

}
