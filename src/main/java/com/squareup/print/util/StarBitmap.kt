package com.squareup.print.util

import android.graphics.Bitmap
import android.graphics.Color

/** A bitmap as raster rows of [dotsPerLine] dots, a set bit a dark dot, each row a line. */
class StarBitmap(private val bitmap: Bitmap, private val dotsPerLine: Int) {
  val imageRasterDataForPrinting: ByteArray
    get() {
      val bytesPerRow = (dotsPerLine + 7) / 8
      val data = ByteArray(bitmap.height * (bytesPerRow + 1))
      for (y in 0 until bitmap.height) {
        val row = y * (bytesPerRow + 1)
        for (x in 0 until minOf(bitmap.width, dotsPerLine)) {
          val pixel = bitmap.getPixel(x, y)
          if (Color.alpha(pixel) > 127 && Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 384) {
            data[row + x / 8] = (data[row + x / 8].toInt() or (0x80 shr (x % 8))).toByte()
          }
        }
        data[row + bytesPerRow] = '\n'.code.toByte()
      }
      return data
    }
}
