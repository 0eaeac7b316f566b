// Stand-in for the printer's bitmap renderer (part of a device's print path); see the class comment.
package com.squareup.print

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/**
 * Stand-in for the thermal printer's bitmap renderer (a renderer is not rebuilt here): a plain one
 * that keeps each printed line as text in [rows], a blank line for a space, dashes for a divider
 * and struck-through text between "~~", and draws them in black on white. A line holds
 * [charsPerLine] characters; two columns that don't fit on it go on two lines.
 */
class ThermalBitmapBuilder(private val charsPerLine: Int = 48) {
  enum class SpaceSize { TINY, MEDIUM }

  val rows = mutableListOf<String>()

  fun stubHeaderSingleLine(text: String?) = fullWidthText(text)

  fun ticketHeaderSingleLine(text: String?) = fullWidthText(text)

  fun ticketHeaderCustomerSingleLine(text: String?) = fullWidthText(text)

  fun ticketHeaderOrderSource(text: String?) = fullWidthText(text)

  fun itemAddedBlock(text: String?) = fullWidthText(text)

  fun reprintBlock(text: String?) = fullWidthText(text)

  fun appendSectionHeader(text: String?) = fullWidthText(text)

  fun singleColumn(text: String?) = fullWidthText(text)

  fun fullWidthMediumText(text: String?) = fullWidthText(text)

  fun fullWidthCenteredMediumText(text: String?) {
    val t = text.orEmpty()
    rows += " ".repeat(((charsPerLine - t.length) / 2).coerceAtLeast(0)) + t
  }

  fun diningOptionText(text: String?, isCanceled: Boolean) =
    if (isCanceled) strikethroughText(text) else fullWidthCenteredMediumText(text)

  fun strikethroughText(text: String?) = fullWidthText("~~${text.orEmpty()}~~")

  fun iconWithText(iconRes: Int, text: String?) = fullWidthText(text)

  fun twoColumnsOrCollapseMediumText(left: String?, right: String?) =
    if (canFitIntoTwoColumnsOnSingleLine(left, right)) {
      twoColumnsLeftExpandingText(left, right)
    } else {
      fullWidthText(left)
      fullWidthText(right)
    }

  fun twoColumnsOrCollapseBigMediumText(left: String?, right: String?) =
    twoColumnsOrCollapseMediumText(left, right)

  fun boldHeaderSingleLine(text: String?) = fullWidthText(text)

  fun diningOptionSubheader(text: String?) = fullWidthText(text)

  fun twoColumnsLeftExpandingTextMedium(left: String?, right: String?) = twoColumnsLeftExpandingText(left, right)

  fun voidBlock(text: String?) = fullWidthCenteredMediumText(text)

  fun eMoneyReprintHeader(text: String?) = fullWidthCenteredMediumText(text)

  fun fullWidthHeadlineText(text: CharSequence?) = fullWidthText(text?.toString())

  fun fullWidthCenteredHeadlineText(text: String?) = fullWidthCenteredMediumText(text)

  fun centeredText(text: String?) = fullWidthCenteredMediumText(text)

  /** A logo, as the row "[logo <url>]", then a space. */
  fun logo(url: String?, spaceAfter: SpaceSize) {
    rows += "[logo $url]"
    space(spaceAfter)
  }

  /** A barcode, as the row "[barcode <text>]". */
  fun barcode(text: String?) {
    rows += "[barcode $text]"
  }

  /** Multi-line columns: row by row side by side, or one column after the other when they don't fit. */
  fun twoColumnsOrCollapse(left: CharSequence?, right: CharSequence?) {
    val l = left?.lines().orEmpty()
    val r = right?.lines().orEmpty()
    if ((l zip r).all { (a, b) -> canFitIntoTwoColumnsOnSingleLine(a, b) }) {
      for (i in 0 until maxOf(l.size, r.size)) twoColumnsLeftExpandingText(l.getOrNull(i), r.getOrNull(i))
    } else {
      (l + r).forEach { fullWidthText(it) }
    }
  }

  /** The right column whole, the left one cut to what fits before it. */
  fun twoColumnsRightExpandsLeftOverflows(left: String?, right: String?) {
    val r = right.orEmpty()
    twoColumnsLeftExpandingText(left.orEmpty().take((charsPerLine - r.length - 1).coerceAtLeast(0)), r)
  }

  fun ticketTopPadding(isCompactTicket: Boolean) {
    if (!isCompactTicket) largeSpace()
  }

  fun fullWidthText(text: CharSequence?) {
    rows += text?.toString().orEmpty()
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

  fun smallSpace() = space(SpaceSize.TINY)

  fun mediumSpace() = space(SpaceSize.TINY)

  fun thinDivider() = lightDivider()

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
