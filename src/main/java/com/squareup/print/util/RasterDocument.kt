package com.squareup.print.util

/** The start and end of a raster print document, with its speed, page ends and top margin. */
class RasterDocument(
  private val speed: RasSpeed,
  private val pageEndMode: RasPageEndMode,
  private val documentEndMode: RasPageEndMode,
  private val topMargin: RasTopMargin,
  private val pageLength: Int,
  private val leftMargin: Int,
  private val rightMargin: Int
) {
  enum class RasSpeed { MEDIUM }

  enum class RasPageEndMode { FEED_AND_FULL_CUT }

  enum class RasTopMargin { STANDARD }

  fun beginDocumentCommandData(): ByteArray =
    "RASTER $speed $pageEndMode $topMargin $pageLength $leftMargin $rightMargin\n".toByteArray(Charsets.US_ASCII)

  fun endDocumentCommandData(): ByteArray = "RASTER_END $documentEndMode\n".toByteArray(Charsets.US_ASCII)
}
