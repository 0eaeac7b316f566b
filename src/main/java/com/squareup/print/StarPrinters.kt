package com.squareup.print

import com.squareup.printers.PaperGeometry
import com.squareup.printers.PaperGeometry.Roll.RollWithAreaType

/** What this SDK knows of Star Micronics' printer models, by the model names they report. */
object StarPrinters {
  /** The starts of the Bluetooth addresses of Star's printers. */
  private val BLUETOOTH_ADDRESS_PREFIXES = listOf("00:11:62", "00:15:0E")

  /** The paper that a model prints on: its default, then the others it supports. */
  class PrintWidths(val supportedPaperGeometries: List<PaperGeometry>) {
    val defaultPaperGeometry: PaperGeometry get() = supportedPaperGeometries.first()
  }

  @JvmStatic fun isSupportedBluetoothPrinter(btAddress: String): Boolean =
    BLUETOOTH_ADDRESS_PREFIXES.any { btAddress.uppercase().startsWith(it) }

  /** Impact (dot-matrix) printers print text only; the thermal ones print bitmaps. */
  @JvmStatic fun modelSupportsRasterMode(model: String?): Boolean = !isImpact(model)

  @JvmStatic fun modelSupportsTextMode(model: String?): Boolean = isImpact(model)

  @JvmStatic fun modelPaperWidth(model: String?): PaperWidth =
    if (isTwoInch(model)) PaperWidth.TWO_INCH else PaperWidth.THREE_INCH

  /** The models whose bitmaps the command builder encodes; the TSP650 takes raster documents. */
  @JvmStatic fun useStarExtensionLib(model: String?): Boolean = model?.startsWith("TSP650") != true

  /** A firmware model name without what follows its first word, as "TSP143IIIU (STR-001)" → "TSP143IIIU". */
  @JvmStatic fun simplifyFirmwareModelName(firmwareModelName: String?): String? =
    firmwareModelName?.trim()?.substringBefore(' ')?.takeIf { it.isNotEmpty() }

  @JvmStatic fun mapDynamicPrintWidth(model: String?): PrintWidths = PrintWidths(
    when {
      isImpact(model) -> listOf(RollWithAreaType.Star76mmImpact)
      isTwoInch(model) -> listOf(RollWithAreaType.Star58mmStandard)
      model?.contains("IV") == true -> listOf(RollWithAreaType.Star80mm, RollWithAreaType.Star58mmType1)
      else -> listOf(RollWithAreaType.Star80mm)
    }
  )

  private fun isImpact(model: String?) = model?.uppercase()?.startsWith("SP7") == true

  private fun isTwoInch(model: String?) =
    model?.uppercase()?.let { it.startsWith("POP10") || it.startsWith("SM") } == true
}
