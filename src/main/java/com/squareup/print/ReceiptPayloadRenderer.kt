package com.squareup.print

import android.graphics.Bitmap
import com.squareup.print.payload.ReceiptPayload

/** Draws a receipt in one layout. */
interface ReceiptPayloadRenderer {
  fun renderBitmap(receiptPayload: ReceiptPayload, bitmapBuilder: ThermalBitmapBuilder): Bitmap
}
