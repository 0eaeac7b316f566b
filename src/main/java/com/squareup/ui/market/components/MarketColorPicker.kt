/*
 * Supports a color picker with three pieces: a visual transformation for the hex text field, the
 * set of picker modes, and conversions between cursor pixel positions and hue, saturation and
 * brightness values. Each offset-to-value function rescales a drag position through
 * MathUtils.scaleBetweenRange onto a range from ColorPickerDefaults. Each value-to-offset function
 * scales a value back onto pixels so the cursor can be drawn. Brightness is flipped on the
 * vertical axis in both directions, so the top of the area reads as the bright end. A regex for
 * non-hex characters is also kept here.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.IntOffset
import com.squareup.ui.market.core.components.defaults.ColorPickerDefaults
import com.squareup.ui.market.math.MathUtils
import kotlin.math.roundToInt

object MarketColorPicker {
  const val ColorHexPrefix = "#"
  const val HexColorStringLength = 6

  /**
   * Displays non-empty text uppercased and prefixed with [ColorHexPrefix].
   */
  public object Transformation : VisualTransformation {
    // Shifts offsets by one to account for the prepended prefix character.
    private val offsetMapping = object : OffsetMapping {
      override fun originalToTransformed(offset: Int): Int {
        return when {
          offset > 0 -> offset + 1
          else -> offset
        }
      }

      // Transformed offsets 0 and 1 both map back to original 0, so a caret placed just after the
      // prefix stays at the start of the real text.
      override fun transformedToOriginal(offset: Int): Int {
        return when {
          offset > 0 -> offset - 1
          else -> offset
        }
      }
    }

    override fun filter(text: AnnotatedString): TransformedText {
      // Empty input gets no prefix, so the field stays visibly empty. Because the lengths match,
      // the identity mapping applies.
      return if (text.text.isEmpty()) {
        TransformedText(text, OffsetMapping.Identity)
      } else {
        // The added prefix is the one-character shift that offsetMapping assumes for non-empty
        // text.
        TransformedText(
            text = AnnotatedString(
                text = "$ColorHexPrefix${text.text.uppercase()}"
            ),
            offsetMapping = offsetMapping
        )
      }
    }
  }

  /**
   * The available color picker interfaces.
   */
  public sealed interface ColorPicker {
    /**
     * Each mode overrides toString so it prints its bare name rather than the default object
     * string.
     */
    public object Spectrum : ColorPicker {
      override fun toString(): String = "Spectrum"
    }
    public object SwatchGrid : ColorPicker {
      override fun toString(): String = "SwatchGrid"
    }
    public object InputField : ColorPicker {
      override fun toString(): String = "InputField"
    }
  }


  /**
   * returns the actual hue value from a selected cursor offset
   */
  internal fun calculateHueFromCursorOffset(
    x: Float,
    widthPx: Float
  ): Float {
    return MathUtils.scaleBetweenRange(
        x,
        0f, widthPx,
        ColorPickerDefaults.hueRange.start, ColorPickerDefaults.hueRange.endInclusive
    )
  }

  /**
   * returns the actual brightness value from a selected cursor offset
   */
  internal fun calculateBrightnessFromCursorOffset(
    y: Float,
    heightPx: Float
  ): Float {
    // Subtracting from 1 inverts the axis, so y = 0 at the top gives 1 minus the start of
    // brightnessRange.
    return 1f - MathUtils.scaleBetweenRange(
        y,
        0f, heightPx,
        ColorPickerDefaults.brightnessRange.start, ColorPickerDefaults.brightnessRange.endInclusive
    )
  }

  /**
   * returns the actual saturation value from a selected cursor offset
   */
  internal fun calculateSaturationFromCursorOffset(
    x: Float,
    widthPx: Float
  ): Float {
    return MathUtils.scaleBetweenRange(
        x,
        0f, widthPx,
        ColorPickerDefaults.saturationRange.start, ColorPickerDefaults.saturationRange.endInclusive
    )
  }

  /**
   * returns the cursor offset for a given hue, vertically centered
   */
  internal fun calculateCursorOffsetFromHue(
    hue: Float,
    size: Size
  ): IntOffset {
    // Only x depends on hue. y is fixed at half the height, rounded, so the hue cursor rides along
    // the middle of the strip.
    return IntOffset(
        x = MathUtils.scaleBetweenRange(hue,
            ColorPickerDefaults.hueRange.start, ColorPickerDefaults.hueRange.endInclusive,
            0f, size.width
        ).roundToInt(),
        y = (size.height / 2f).roundToInt()
    )
  }

  /**
   * Maps a saturation and brightness pair back to a cursor position. The brightness term is
   * subtracted from the height to mirror the inversion in calculateBrightnessFromCursorOffset, so
   * higher brightness moves the cursor up.
   */
  internal fun calculateCursorOffsetFromSaturationBrightness(
    saturation: Float,
    brightness: Float,
    size: Size
  ): IntOffset {
    return IntOffset(
        x = MathUtils.scaleBetweenRange(
            saturation,
            ColorPickerDefaults.saturationRange.start, ColorPickerDefaults.saturationRange.endInclusive,
            0f, size.width
        ).roundToInt(),
        y = (
            size.height -
                MathUtils.scaleBetweenRange(
                    brightness,
                    ColorPickerDefaults.brightnessRange.start, ColorPickerDefaults.brightnessRange.endInclusive,
                    0f, size.height
                )
            ).roundToInt()
    )
  }

  /**
   * Matches any single character other than 0-9, a-f or A-F.
   */
  internal val MatchNonHexStringCharactersRegex = "[^0-9a-fA-F]".toRegex()
}
