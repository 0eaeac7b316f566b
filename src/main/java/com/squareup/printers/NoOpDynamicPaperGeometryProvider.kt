package com.squareup.printers

import com.squareup.printers.utils.DynamicPaperGeometryProvider

/** No paper chosen for any printer: each prints on its default paper. */
class NoOpDynamicPaperGeometryProvider : DynamicPaperGeometryProvider {
  override fun getDynamicPaperGeometry(printer: HardwarePrinter): PaperGeometry? = null
}
