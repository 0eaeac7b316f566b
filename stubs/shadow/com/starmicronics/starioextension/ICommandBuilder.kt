// Stands in for Star Micronics' ICommandBuilder (Star's printer SDK, not served), relocated under
// shadow: it writes a document as plain commands of this build's printer stand-in, one a line:
// the emulation, each command's name and values, and a bitmap as rows of '#' (dark) and '.'.
package shadow.com.starmicronics.starioextension

import android.graphics.Bitmap
import android.graphics.Color

class ICommandBuilder(private val emulation: StarIoExt.Emulation) {
  enum class HoldPrintType { Invalid }

  enum class CutPaperAction { FullCutWithFeed, PartialCutWithFeed }

  enum class PrintableAreaType { Standard, Type1, Type2, Type3, Type4 }

  private val text = StringBuilder()

  val commands: ByteArray get() = text.toString().toByteArray(Charsets.US_ASCII)

  fun beginDocument() = line("BEGIN $emulation")

  fun appendHoldPrint(type: HoldPrintType) = line("HOLD $type")

  fun appendPrintableArea(type: PrintableAreaType) = line("AREA $type")

  fun appendBitmap(bitmap: Bitmap, diffusion: Boolean) {
    line("BITMAP ${bitmap.width}x${bitmap.height}")
    for (y in 0 until bitmap.height) {
      line(String(CharArray(bitmap.width) { x -> if (dark(bitmap.getPixel(x, y))) '#' else '.' }))
    }
  }

  fun appendCutPaper(action: CutPaperAction) = line("CUT $action")

  fun endDocument() = line("END")

  private fun dark(pixel: Int) =
    Color.alpha(pixel) > 127 && Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 384

  private fun line(command: String) {
    text.append(command).append('\n')
  }
}
