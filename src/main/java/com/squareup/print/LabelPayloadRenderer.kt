package com.squareup.print

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.print.labels.BarcodePosition
import com.squareup.print.labels.LabelType
import com.squareup.print.labels.RenderMode
import com.squareup.print.payload.LabelPayload
import kotlin.math.roundToInt

/** Lays a label out as views at the resolution of [renderMode], and draws them. */
abstract class LabelPayloadRenderer(protected val context: Context, private val renderMode: RenderMode) {
  abstract fun getBarcodeMaxWidth(labelType: LabelType): Int

  abstract fun getVariationDetailsMaxWidth(labelType: LabelType): Int

  abstract fun getVariationDetailsMaxHeight(payload: LabelPayload): Int

  /** The label's views, laid out for its type. */
  abstract fun generateLayout(payload: LabelPayload): ViewGroup

  abstract fun mapItemDetailsGravity(barcodePosition: BarcodePosition): Int

  fun inchesToPixels(inches: Double): Int = (inches * renderMode.dotsPerInch).roundToInt()

  /** The label drawn black on white, as large as its type. */
  fun renderBitmap(payload: LabelPayload): Bitmap {
    val type = payload.labelTemplate.labelType
    val width = inchesToPixels(type.widthInches)
    val height = inchesToPixels(type.heightInches)
    val layout = generateLayout(payload)
    layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout.layout(0, 0, width, height)
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
      Canvas(it).apply { drawColor(Color.WHITE) }.let(layout::draw)
    }
  }

  /** The item's name over its variation details. */
  protected fun buildVariationDetailsLayout(payload: LabelPayload): View = LinearLayout(context).apply {
    id = View.generateViewId()
    orientation = LinearLayout.VERTICAL
    gravity = mapItemDetailsGravity(payload.getActualBarcodePosition())
    layoutParams = ViewGroup.LayoutParams(getVariationDetailsMaxWidth(payload.labelTemplate.labelType), getVariationDetailsMaxHeight(payload))
    (listOf(payload.itemName) + payload.variationDetails).forEach {
      addView(TextView(context).apply { text = it; setTextColor(Color.BLACK); gravity = Gravity.CENTER })
    }
  }

  /** The barcode, as wide as the label's type allows. */
  protected fun buildBarcodeLayout(payload: LabelPayload): View = ImageView(context).apply {
    id = View.generateViewId()
    val width = getBarcodeMaxWidth(payload.labelTemplate.labelType)
    val height = inchesToPixels(payload.labelTemplate.labelType.heightInches / 2)
    layoutParams = ViewGroup.LayoutParams(width, height)
    payload.barcode?.takeIf { it.isNotBlank() }?.let { setImageBitmap(BarcodeCreator.generateBarcode(it, width, height)) }
  }
}

/** Centers the view with [viewId] between the top and bottom of its layout. */
internal fun androidx.constraintlayout.widget.ConstraintSet.centerVertically(viewId: Int) =
  centerVertically(viewId, androidx.constraintlayout.widget.ConstraintSet.PARENT_ID)
