package com.squareup.print.barcode

import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.RETAIL_ENCODE_FULL_PAYMENT_TOKEN_RECEIPT_BARCODE
import javax.inject.Inject
import shadow.com.f2prateek.rx.preferences2.Preference

/** Whether receipts print their number as a barcode (the seller's setting), and what it encodes. */
class BarcodeOnReceiptSettings @Inject constructor(
  private val printBarcodes: Preference<Boolean>,
  private val features: Features
) {
  fun shouldPrintBarcodes(): Boolean = printBarcodes.get()

  /** The payment's token ([serverId]) where the full token is encoded, else the receipt number. */
  fun formatBarcodeForReceiptNumber(receiptNumber: String?, serverId: String?): String =
    (if (features.isEnabled(RETAIL_ENCODE_FULL_PAYMENT_TOKEN_RECEIPT_BARCODE)) serverId else receiptNumber).orEmpty()
}
