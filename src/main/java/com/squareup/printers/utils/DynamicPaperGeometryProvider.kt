package com.squareup.printers.utils

import com.squareup.printers.HardwarePrinter
import com.squareup.printers.PaperGeometry

/** The paper that the seller chose for a printer; null where none was chosen. */
interface DynamicPaperGeometryProvider {
  fun getDynamicPaperGeometry(printer: HardwarePrinter): PaperGeometry?
}
