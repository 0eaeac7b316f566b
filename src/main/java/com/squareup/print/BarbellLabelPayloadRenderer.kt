/*
 * Lays out a barbell label, whose two halves are centered on two vertical guidelines placed the
 * label type's center offset in from the left and right edges. The barcode sits on one guideline
 * and the variation details on the other, and the payload's barcode position picks which side each
 * takes. The size limits for both halves come from the same offset, so each half fits the space
 * around its guideline.
 */
package com.squareup.print

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import com.squareup.print.labels.BarcodePosition
import com.squareup.print.labels.LabelType
import com.squareup.print.labels.RenderMode
import com.squareup.print.payload.LabelPayload

class BarbellLabelPayloadRenderer(context: Context, renderMode: RenderMode) :
  LabelPayloadRenderer(context, renderMode) {

  /**
   * The cast throws for any label type other than Barbell; with a 150 pixel center offset the
   * barcode may be at most 2 * 150 - 20 = 280 pixels wide.
   */
  override fun getBarcodeMaxWidth(labelType: LabelType) =
    maxBarcodeWidthFromCenterOffset(inchesToPixels((labelType as LabelType.Barbell).centerOffsetInches))

  override fun getVariationDetailsMaxWidth(labelType: LabelType): Int {
    // Twice the center offset, less a 0.04 inch gap, so the details fit the span around their
    // guideline.
    return inchesToPixels((labelType as LabelType.Barbell).centerOffsetInches) * 2 - inchesToPixels(
      0.04
    )
  }

  override fun getVariationDetailsMaxHeight(payload: LabelPayload): Int {
    // Leaves 0.08 inch of the label height unused.
    return inchesToPixels(payload.labelTemplate.labelType.heightInches - 0.08)
  }

  @Suppress("RemoveRedundantQualifierName")
  override fun generateLayout(payload: LabelPayload): ViewGroup {
    val labelType = payload.labelTemplate.labelType as LabelType.Barbell
    val centerOffsetPixels = inchesToPixels(labelType.centerOffsetInches)

    val content = ConstraintLayout(context).apply { id = View.generateViewId() }
    val itemDetails = buildVariationDetailsLayout(payload)
    val barcode = buildBarcodeLayout(payload)
    val centerRight = Guideline(context).apply { id = View.generateViewId() }
    val centerLeft = Guideline(context).apply { id = View.generateViewId() }

    content.addView(barcode)
    content.addView(itemDetails)
    content.addView(centerRight)
    content.addView(centerLeft)

    // centerLeft sits centerOffsetPixels from the left edge and centerRight the same distance from
    // the right edge, so the two anchors mirror each other.
    centerLeft.setGuidelineBegin(centerOffsetPixels)
    centerRight.setGuidelineEnd(centerOffsetPixels)

    ConstraintSet().run {
      // Cloning must come after the addView calls so the set holds constraints for every child
      // view.
      clone(content)
      centerVertically(barcode.id)
      centerVertically(itemDetails.id)

      create(centerLeft.id, ConstraintSet.VERTICAL_GUIDELINE)
      create(centerRight.id, ConstraintSet.VERTICAL_GUIDELINE)

      // LEFT and RIGHT swap which guideline each view centers on; TOP and BOTTOM are rejected;
      // GONE drops the barcode and centers only the details on the left guideline.
      when (payload.getActualBarcodePosition()) {
        BarcodePosition.LEFT -> {
          centerHorizontally(barcode.id, centerLeft.id)
          centerHorizontally(itemDetails.id, centerRight.id)
        }
        BarcodePosition.RIGHT -> {
          centerHorizontally(itemDetails.id, centerLeft.id)
          centerHorizontally(barcode.id, centerRight.id)
        }
        BarcodePosition.TOP,
        BarcodePosition.BOTTOM -> throw IllegalArgumentException("Barbell label barcodes must be to the left or right")
        BarcodePosition.GONE -> {
          content.removeView(barcode)
          centerVertically(itemDetails.id)
          create(centerLeft.id, ConstraintSet.VERTICAL_GUIDELINE)
          centerHorizontally(itemDetails.id, centerLeft.id)
        }
        else -> {}
      }

      applyTo(content)
    }

    return content
  }

  /**
   * Barbell details are always centered, whatever the barcode position.
   */
  override fun mapItemDetailsGravity(barcodePosition: BarcodePosition) = Gravity.CENTER

  private fun maxBarcodeWidthFromCenterOffset(centerOffsetPixels: Int): Int {
    return 2 * centerOffsetPixels - 20
  }
}
