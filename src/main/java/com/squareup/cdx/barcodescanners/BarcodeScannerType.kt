package com.squareup.cdx.barcodescanners

/** What a barcode scanner is: a plain scanner, or a scanner built into a scale. */
enum class BarcodeScannerType {
  SCANNER,
  SCANNER_SCALE
}
