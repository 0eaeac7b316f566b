/*
 * Maps font resource ids to Compose font families built from raw font files, and looks a family up
 * by id. Display type has regular, medium and bold weights; text type adds semi-bold and an italic
 * of each weight. fontFamilyFor fails loudly when an id has no entry in the map.
 */
package com.squareup.ui.market.text.font

import androidx.annotation.FontRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.squareup.sdk.reader.api.R

private val SquareSansDisplayFontFamily = FontFamily(
  Font(R.raw.square_sans_display_regular, FontWeight.W400),
  Font(R.raw.square_sans_display_medium, FontWeight.W500),
  Font(R.raw.square_sans_display_bold, FontWeight.W700),
)

private val SquareSansTextFontFamily = FontFamily(
  Font(R.raw.square_sans_text_regular, FontWeight.W400),
  Font(R.raw.square_sans_text_medium, FontWeight.W500),
  Font(R.raw.square_sans_text_semi_bold, FontWeight.W600),
  Font(R.raw.square_sans_text_bold, FontWeight.W700),
  Font(R.raw.square_sans_text_regular_italic, FontWeight.W400, FontStyle.Italic),
  Font(R.raw.square_sans_text_medium_italic, FontWeight.W500, FontStyle.Italic),
  Font(R.raw.square_sans_text_semi_bold_italic, FontWeight.W600, FontStyle.Italic),
  Font(R.raw.square_sans_text_bold_italic, FontWeight.W700, FontStyle.Italic),
)

/**
 * Only these two ids resolve; any other font resource given to fontFamilyFor throws.
 */
internal val FontFamiliesMap = mapOf(
  R.font.square_sans_display to SquareSansDisplayFontFamily,
  R.font.square_sans_text to SquareSansTextFontFamily,
)

@Composable internal fun fontFamilyFor(@FontRes resId: Int): FontFamily {
  // requireNotNull throws IllegalArgumentException, and builds the message only on a miss; that
  // message needs LocalContext to print the resource name, which is why the function is
  // composable.
  return requireNotNull(FontFamiliesMap[resId]) {
    "Font family not defined in FontFamiliesMap: " +
      "${LocalContext.current.resources.getResourceName(resId)} ($resId)"
  }
}
