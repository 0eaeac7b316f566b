package com.squareup.print.labels

/** Where a label prints its barcode beside the item's details; GONE for a label without one. */
enum class BarcodePosition { LEFT, RIGHT, TOP, BOTTOM, GONE }

/** The shape of a label, in inches. */
sealed class LabelType(val widthInches: Double, val heightInches: Double) {
  /** A barbell label: two halves around its middle, each centered [centerOffsetInches] in from its edge. */
  class Barbell(widthInches: Double, heightInches: Double, val centerOffsetInches: Double) :
    LabelType(widthInches, heightInches)
}

/** The resolution that a label is drawn at. */
data class RenderMode(val dotsPerInch: Int)

/** A kind of label and where it puts its barcode. */
data class LabelTemplate(val labelType: LabelType, val barcodePosition: BarcodePosition)
