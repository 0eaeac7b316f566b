/*
 * Checks label rendering under Robolectric. First it checks that the barcode helper draws bars of
 * black and transparent pixels that run down the bitmap. Then it checks that the barbell label
 * renderer puts the barcode and the details on opposite sides as the template's barcode position
 * says, rejects TOP and BOTTOM, and draws a bitmap of a fixed size.
 */
package com.squareup.print

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.print.labels.BarcodePosition
import com.squareup.print.labels.LabelTemplate
import com.squareup.print.labels.LabelType
import com.squareup.print.labels.RenderMode
import com.squareup.print.payload.LabelPayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabelsTest {
  /**
   * One renderer serves every check, and label() changes only the barcode position, so any change
   * in layout comes from that position.
   */
  private val renderer = BarbellLabelPayloadRenderer(PrintTestParts.app, RenderMode(203))

  private fun label(position: BarcodePosition) =
    LabelPayload(LabelTemplate(LabelType.Barbell(2.2, 0.5, 0.55), position), "Latte", listOf("Large", "$4.50"), "SKU-123")

  @Test fun code128BarcodeIsDrawnInBlackOnTransparent() {
    val bitmap = BarcodeCreator.generateBarcode("SKU-123", 200, 20, 0)
    // The set comparison needs both colors on the middle row and no other color; the bottom row
    // matching it shows each bar runs down to the last row.
    val row = (0 until 200).map { bitmap.getPixel(it, 10) }
    assertEquals(setOf(Color.BLACK, Color.TRANSPARENT), row.toSet())
    assertEquals(row, (0 until 200).map { bitmap.getPixel(it, 19) })
    assertTrue(BarcodeCreator.getBarcodeWidth("SKU-123") in 1..200)
    assertEquals(0, BarcodeCreator.getBarcodeWidth(" "))
  }

  @Test fun barbellLabelPutsTheBarcodeLeftOrRightOfTheItemButNeverAboveOrBelow() {
    fun centers(position: BarcodePosition): Pair<String, String> {
      val layout = renderer.generateLayout(label(position)) as ConstraintLayout
      // Child order matters here: children 2 and 3 are the anchors. side() names a view by the
      // anchor its leftToRight constraint points at, and gives none for any other target.
      val (barcode, details, centerRight, centerLeft) = (0..3).map { layout.getChildAt(it) }
      fun side(view: View) = when ((view.layoutParams as ConstraintLayout.LayoutParams).leftToRight) {
        centerLeft.id -> "left"
        centerRight.id -> "right"
        else -> "none"
      }
      return side(barcode) to side(details)
    }
    assertEquals("left" to "right", centers(BarcodePosition.LEFT))
    assertEquals("right" to "left", centers(BarcodePosition.RIGHT))
    listOf(BarcodePosition.TOP, BarcodePosition.BOTTOM).forEach {
      assertThrows(IllegalArgumentException::class.java) { renderer.generateLayout(label(it)) }
    }
    val bitmap = renderer.renderBitmap(label(BarcodePosition.LEFT))
    assertEquals(447 to 102, bitmap.width to bitmap.height)
  }
}
