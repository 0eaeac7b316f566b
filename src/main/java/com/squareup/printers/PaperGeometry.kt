/*
 * Describes each supported paper stock as a fixed singleton: physical width, optional printable
 * width, optional bitmap rendering specs and optional text rendering specs. Label adds height and
 * offsets and makes printable width and bitmap specs non-null, while Roll leaves them optional,
 * and RollWithAreaType also carries a Star printable-area type. Callers fetch a geometry by
 * matching the server's paper width against a list they supply through the companion lookup. The
 * entries are data objects with Parcelize, so they can be passed as Parcelables.
 */
package com.squareup.printers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.printers.BitmapScale.SCALE_40MM
import com.squareup.printers.BitmapScale.SCALE_58MM
import com.squareup.printers.BitmapScale.STANDARD
import kotlinx.parcelize.Parcelize
import logcat.LogPriority
import logcat.logcat
import shadow.com.starmicronics.starioextension.ICommandBuilder.PrintableAreaType
import shadow.com.starmicronics.starioextension.ICommandBuilder.PrintableAreaType.Standard

/**
 * Defines attributes of the paper used for a print job.
 */
sealed class PaperGeometry(
  val width: Int,
  open val printableWidth: Float?,
  open val bitmapRenderingSpecs: HardwarePrinter.BitmapRenderingSpecs?,
  val textRenderingSpecs: HardwarePrinter.TextRenderingSpecs?
) : Parcelable {
  /**
   * Detects what paper geometry settings to use based on the paper_width received from the server.
   */
  companion object {
    /**
     * JvmField exposes these as static fields on PaperGeometry for Java callers; they only alias
     * existing singletons, so comparing one to the Roll object it names gives equality.
     */
    @JvmField val TERMINAL_58MM = Roll.Terminal58mm
    @JvmField val TEST_80MM = Roll.RollWithAreaType.Star80mm
    @JvmField val TEST_58MM = Roll.RollWithAreaType.Star58mmType3
    @JvmField val TEST_40MM = Roll.RollWithAreaType.Star40mmType1
    @JvmField val TEST_76MM = Roll.RollWithAreaType.Star76mmImpact

    /**
     * Returns the first entry in supportedPaperGeometries whose width equals serverWidth, or null
     * after logging a warning; the caller's list, not this class, decides which widths are
     * accepted.
     */
    fun serverWidthToPaperGeometry(
      serverWidth: Int,
      supportedPaperGeometries: List<PaperGeometry>
    ): PaperGeometry? {
      // Several entries share a width (58 alone has more than ten), so list order picks the
      // winner: with [Epson58mmHighDpiStandard, Epson58mmHighDpiScaled] and serverWidth 58,
      // Standard is returned and Scaled is never reached.
      val paperGeometry = supportedPaperGeometries.find { it.width == serverWidth }

      // An empty list or an unmatched width both take this branch, so callers must handle null
      // rather than expect a default geometry.
      return paperGeometry ?: run {
        logcat(LogPriority.WARN) { "Paper_width: $serverWidth is not supported." }
        null
      }
    }
  }

  /**
   * Narrows printableWidth and bitmapRenderingSpecs to non-null overrides, so code holding a Label
   * can render a bitmap without null checks, unlike a plain PaperGeometry. In the entries here the
   * first bitmap number tracks printableWidth divided by 25.4 and multiplied by the second number,
   * e.g. 25 / 25.4 × 203 ≈ 199.8, giving 199.
   */
  sealed class Label(
    width: Int,
    override val printableWidth: Float,
    override val bitmapRenderingSpecs: HardwarePrinter.BitmapRenderingSpecs,
    textRenderingSpecs: HardwarePrinter.TextRenderingSpecs? = null,
    val height: Int,
    val printableHeight: Int,
    val horizontalOffset: Int,
    val verticalOffset: Int = 0,
  ) : PaperGeometry(width, printableWidth, bitmapRenderingSpecs, textRenderingSpecs) {

    /**
     * LOW_DPI and HIGH_DPI pairs share the same physical dimensions and differ in the bitmap
     * numbers: 199 at 203 here, 295 at 300 in the next entry (25 / 25.4 × 300 ≈ 295.3).
     */
    @Parcelize
    data object LABEL_1x1_LOW_DPI : Label(
      width = 28,
      height = 28,
      printableHeight = 25,
      horizontalOffset = 5,
      printableWidth = 25f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        199,
        203,
        STANDARD
      )
    )

    @Parcelize
    data object LABEL_1x1_HIGH_DPI : Label(
      width = 28,
      height = 28,
      printableHeight = 25,
      horizontalOffset = 5,
      printableWidth = 25f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        295,
        300,
        STANDARD
      )
    )

    /**
     * Height 28 with printableHeight 25 leaves 3 units unprinted, the same gap as in the 1x1
     * entries, but this size uses no horizontal offset.
     */
    @Parcelize
    data object LABEL_1_25x1_LOW_DPI : Label(
      width = 35,
      height = 28,
      printableHeight = 25,
      horizontalOffset = 0,
      printableWidth = 32f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        254,
        203,
        STANDARD
      )
    )

    @Parcelize
    data object LABEL_1_25x1_HIGH_DPI : Label(
      width = 35,
      height = 28,
      printableHeight = 25,
      horizontalOffset = 0,
      printableWidth = 32f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        375,
        300,
        STANDARD
      )
    )

    @Parcelize
    data object LABEL_1_5x1_LOW_DPI : Label(
      width = 41,
      height = 28,
      printableHeight = 25,
      horizontalOffset = 0,
      printableWidth = 38f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        303,
        203,
        STANDARD
      )
    )

    /**
     * Unlike its LOW_DPI twin, this entry sets horizontalOffset to 5, so the two DPI variants of
     * this size are not placed identically.
     */
    @Parcelize
    data object LABEL_1_5x1_HIGH_DPI : Label(
      width = 41,
      height = 28,
      printableHeight = 25,
      horizontalOffset = 5,
      printableWidth = 38f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        448,
        300,
        STANDARD
      )
    )

    @Parcelize
    data object LABEL_2_25x0_75_LOW_DPI : Label(
      width = 60,
      height = 22,
      printableHeight = 19,
      horizontalOffset = 0,
      printableWidth = 57f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        455,
        203,
        STANDARD
      )
    )

    @Parcelize
    data object LABEL_2_25x0_75_HIGH_DPI : Label(
      width = 60,
      height = 22,
      printableHeight = 19,
      horizontalOffset = 0,
      printableWidth = 57f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        673,
        300,
        STANDARD
      )
    )

    /**
     * The HIGH_DPI entry has printableWidth 51 while the LOW_DPI one below has 48, so the bitmap
     * numbers differ by more than the DPI ratio: 51 / 25.4 × 300 ≈ 602 versus 48 / 25.4 × 203 ≈
     * 383.
     */
    @Parcelize
    data object LABEL_2x1_HIGH_DPI : Label(
      width = 54,
      height = 28,
      printableHeight = 25,
      horizontalOffset = 0,
      printableWidth = 51f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        602,
        300,
        STANDARD
      )
    )

    @Parcelize
    data object LABEL_2x1_LOW_DPI : Label(
      width = 54,
      height = 28,
      printableHeight = 25,
      horizontalOffset = 0,
      printableWidth = 48f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        383,
        203,
        STANDARD
      )
    )

    /**
     * The only entry that sets verticalOffset, at -19; every other label keeps the default 0,
     * including the HIGH_DPI twin below.
     */
    @Parcelize
    data object LABEL_BARBELL_2_2x0_5_LOW_DPI : Label(
      width = 59,
      height = 16,
      printableHeight = 13,
      horizontalOffset = 0,
      verticalOffset = -19,
      printableWidth = 56f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        447,
        203,
        STANDARD
      ),
    )

    @Parcelize
    data object LABEL_BARBELL_2_2x0_5_HIGH_DPI : Label(
      width = 59,
      height = 16,
      printableHeight = 13,
      horizontalOffset = 0,
      printableWidth = 56f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        661,
        300,
        STANDARD
      ),
    )
  }

  /**
   * Roll entries may leave printableWidth and bitmapRenderingSpecs null; the impact entries set
   * only textRenderingSpecs, so code reading a Roll has to handle both nulls.
   */
  sealed class Roll(
    width: Int,
    printableWidth: Float? = null,
    bitmapRenderingSpecs: HardwarePrinter.BitmapRenderingSpecs? = null,
    textRenderingSpecs: HardwarePrinter.TextRenderingSpecs? = null
  ) : PaperGeometry(width, printableWidth, bitmapRenderingSpecs, textRenderingSpecs) {
    /**
     * With the specs 512 at 180, 72.3 / 25.4 × 180 ≈ 512.4, consistent with the printable width
     * above.
     */
    @Parcelize
    data object Epson80mmLowDpi : Roll(
      width = 80,
      printableWidth = 72.3f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        512,
        180,
        STANDARD
      ),
      textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(20)
    )

    @Parcelize
    data object Epson80mmHighDpi : Roll(
      width = 80,
      printableWidth = 72.1f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        576,
        203,
        STANDARD
      ),
      textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(20)
    )

    /**
     * Only a width and text specs are given here, so bitmap rendering has no specs to work from
     * for this geometry.
     */
    @Parcelize
    data object Epson70mmImpact : Roll(
      width = 70,
      textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(20)
    )

    @Parcelize
    data object Epson76mmImpact : Roll(
      width = 76,
      textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(20)
    )

    @Parcelize
    data object Epson58mmHighDpiStandard : Roll(
      width = 58,
      printableWidth = 52.6f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        420,
        203,
        STANDARD
      ),
      textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(12)
    )

    /**
     * Identical to Epson58mmHighDpiStandard except for SCALE_58MM in the bitmap specs; both have
     * width 58, so the lookup returns whichever comes first in the supplied list.
     */
    @Parcelize
    data object Epson58mmHighDpiScaled : Roll(
      width = 58,
      printableWidth = 52.6f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        420,
        203,
        SCALE_58MM
      ),
      textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(12)
    )

    /**
     * 50.8 / 25.4 × 180 = 360 exactly, matching the first bitmap number at 180.
     */
    @Parcelize
    data object Epson58mmLowDpiScaled : Roll(
      width = 58,
      printableWidth = 50.8f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        360,
        180,
        SCALE_58MM
      ),
      textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(12)
    )

    @Parcelize
    data object Epson58mmImpact : Roll(
      width = 58,
      textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(20)
    )

    /**
     * Shares printableWidth 48.05 and the 384 at 203 bitmap numbers with Star58mmStandard, but its
     * text specs use 32 instead of 21.
     */
    @Parcelize
    data object Terminal58mm : Roll(
      width = 58,
      printableWidth = 48.05f,
      bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
        384,
        203,
        STANDARD
      ),
      textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(32)
    )

    /**
     * Adds a PrintableAreaType from the Star SDK's ICommandBuilder to the usual roll fields, so
     * Star entries carry the area type along with their dimensions.
     */
    sealed class RollWithAreaType(
      val printableAreaType: PrintableAreaType,
      width: Int,
      printableWidth: Float? = null,
      bitmapRenderingSpecs: HardwarePrinter.BitmapRenderingSpecs? = null,
      textRenderingSpecs: HardwarePrinter.TextRenderingSpecs? = null
    ) : Roll(width, printableWidth, bitmapRenderingSpecs, textRenderingSpecs) {

      // 34.04 / 25.4 × 203 ≈ 272.05, giving 272, and SCALE_40MM is the only use of that scale in
      // the document.
      @Parcelize
      data object Star40mmType1 : RollWithAreaType(
        printableAreaType = PrintableAreaType.Type1,
        width = 40,
        printableWidth = 34.04f,
        bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
          272,
          203,
          SCALE_40MM
        ),
        textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(21)
      )

      // Type1 and Type3 at 58 share printableWidth 51.06 and 408 at 203; Type2 below narrows them
      // to 48.05 and 384.
      @Parcelize
      data object Star58mmType1 : RollWithAreaType(
        printableAreaType = PrintableAreaType.Type1,
        width = 58,
        printableWidth = 51.06f,
        bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
          408,
          203,
          SCALE_58MM
        ),
        textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(21)
      )

      @Parcelize
      data object Star58mmType2 : RollWithAreaType(
        printableAreaType = PrintableAreaType.Type2,
        width = 58,
        printableWidth = 48.05f,
        bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
          384,
          203,
          SCALE_58MM
        ),
        textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(21)
      )

      @Parcelize
      data object Star58mmType3 : RollWithAreaType(
        printableAreaType = PrintableAreaType.Type3,
        width = 58,
        printableWidth = 51.06f,
        bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
          408,
          203,
          SCALE_58MM
        ),
        textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(21)
      )

      // Impact entries have no printableWidth or bitmap specs, so apart from width they differ
      // only in area type: Type4 here, Type3 and Standard below.
      @Parcelize
      data object Star70mmImpact : RollWithAreaType(
        printableAreaType = PrintableAreaType.Type4,
        width = 70,
        textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(21)
      )

      @Parcelize
      data object Star58mmImpact : RollWithAreaType(
        printableAreaType = PrintableAreaType.Type3,
        width = 58,
        textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(21)
      )

      @Parcelize
      data object Star76mmImpact : RollWithAreaType(
        printableAreaType = Standard,
        width = 76,
        textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(21)
      )

      @Parcelize
      data object Star58mmStandard : RollWithAreaType(
        printableAreaType = Standard,
        width = 58,
        printableWidth = 48.05f,
        bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
          384,
          203,
          STANDARD
        ),
        textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(21)
      )

      // 71.45 / 25.4 × 203 ≈ 571.0, matching the 571 in the bitmap specs; TEST_80MM in the
      // companion points at this object.
      @Parcelize
      data object Star80mm : RollWithAreaType(
        printableAreaType = Standard,
        width = 80,
        printableWidth = 71.45f,
        bitmapRenderingSpecs = HardwarePrinter.BitmapRenderingSpecs(
          571,
          203,
          STANDARD
        ),
        textRenderingSpecs = HardwarePrinter.TextRenderingSpecs(21)
      )
    }
  }
}
