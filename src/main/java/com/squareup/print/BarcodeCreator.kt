/*
 * Renders text as a Code 128 barcode bitmap of a fixed pixel size, and reports how many modules
 * the barcode's encoding has. The bitmap is built by copying each cell of the encoded bit matrix
 * into a pixel.
 */
package com.squareup.print

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.jvm.JvmStatic
import shadow.com.google.zxing.BarcodeFormat
import shadow.com.google.zxing.EncodeHintType
import shadow.com.google.zxing.MultiFormatWriter
import shadow.com.google.zxing.oned.Code128Writer

object BarcodeCreator {

  @JvmStatic
  fun generateBarcode(
    text: String,
    maxBarcodeWidthPixels: Int,
    maxBarcodeHeightPixels: Int
  ): Bitmap {
    // A null margin means no MARGIN hint, so the encoder keeps its own default quiet zone.
    return generateBarcode(text, maxBarcodeWidthPixels, maxBarcodeHeightPixels, null)
  }

  @JvmStatic
  fun generateBarcode(
    text: String,
    maxBarcodeWidthPixels: Int,
    maxBarcodeHeightPixels: Int,
    margin: Int?
  ): Bitmap {
    val barcodeConfig = if (margin != null) {
      mapOf(EncodeHintType.MARGIN to margin)
    } else {
      mapOf()
    }
    val barcodeData = MultiFormatWriter().encode(
      /* contents = */ text,
      /* format = */ BarcodeFormat.CODE_128,
      /* width = */ maxBarcodeWidthPixels,
      /* height = */ maxBarcodeHeightPixels,
      /* hints = */ barcodeConfig
    )
    return Bitmap.createBitmap(
      maxBarcodeWidthPixels, maxBarcodeHeightPixels, Bitmap.Config.ARGB_8888
    ).also {
      for (x in 0 until maxBarcodeWidthPixels) {
        for (y in 0 until maxBarcodeHeightPixels) {
          // Set bits become black bars and unset bits stay transparent, so the label background
          // shows through.
          it.setPixel(x, y, if (barcodeData[x, y]) Color.BLACK else Color.TRANSPARENT)
        }
      }
    }
  }

  /**
   * Blank text counts as zero width without being encoded; otherwise the size of the encoded
   * module array is returned.
   */
  @JvmStatic fun getBarcodeWidth(text: String) =
    if (text.isBlank()) 0 else Code128Writer().encode(text).size
}
