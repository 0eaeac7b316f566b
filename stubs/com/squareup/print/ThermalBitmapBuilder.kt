package com.squareup.print

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/**
 * Stand-in for the thermal printer's bitmap renderer (a renderer is not rebuilt here): a plain one
 * that keeps each printed line as text in [rows], a blank line for a space and dashes for a
 * divider, and draws them in black on white. A line holds [charsPerLine] characters.
 */
class ThermalBitmapBuilder(private val charsPerLine: Int = 48) {
  enum class SpaceSize { TINY }

  val rows = mutableListOf<String>()

  fun stubHeaderSingleLine(text: String?) = fullWidthText(text)

  fun fullWidthText(text: String?) {
    rows += text.orEmpty()
  }

  fun twoColumnsLeftExpandingText(left: String?, right: String?) {
    val l = left.orEmpty()
    val r = right.orEmpty()
    rows += l + " ".repeat((charsPerLine - l.length - r.length).coerceAtLeast(1)) + r
  }

  /** Both texts fit on one line with at least one space between them. */
  fun canFitIntoTwoColumnsOnSingleLine(left: String?, right: String?): Boolean =
    left.orEmpty().length + 1 + right.orEmpty().length <= charsPerLine

  fun space(size: SpaceSize) {
    rows += ""
  }

  fun tinySpace() = space(SpaceSize.TINY)

  fun largeSpace() = space(SpaceSize.TINY)

  fun mediumDivider() {
    rows += "=".repeat(charsPerLine)
  }

  fun lightDivider() {
    rows += "-".repeat(charsPerLine)
  }

  fun render(): Bitmap {
    val paint = Paint().apply { color = Color.BLACK; textSize = LINE_HEIGHT - 4f }
    val bitmap = Bitmap.createBitmap(charsPerLine * 12, (rows.size * LINE_HEIGHT).coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    rows.forEachIndexed { i, row -> canvas.drawText(row, 0f, (i + 1) * LINE_HEIGHT - 4f, paint) }
    return bitmap
  }

  private companion object {
    const val LINE_HEIGHT = 24
  }
}
