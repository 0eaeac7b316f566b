/*
 * Wraps Compose previews in Market themes under chosen colour modes, densities, font scales and
 * layout directions, and supplies fixed colours, state colours and icons to preview components
 * with. PreviewColorModeBox swaps the local context for one with the chosen night mode before the
 * themes read it, and the multi-mode helpers place one such box per mode.
 */
package com.squareup.ui.market.preview

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheetOrNull
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons

/** System font sizes, as the factor that they scale text by. */
enum class SystemFontSize(val fontScale: Float) {
  /**
   * Each factor is the font scale that PreviewSystemFontSize passes to the Density it provides.
   */
  Small(0.85f),
  Default(1f),
  Large(1.15f),
  Largest(1.3f)
}

/** [content] in the Market theme of [colorMode] (the context's own when null), on its surface colour. */
@Composable fun PreviewColorModeBox(
  colorMode: ColorMode? = null,
  content: @Composable () -> Unit,
) {
  val context = LocalContext.current
  // Keyed on both, so a new context or mode builds a new configuration context; a null mode reuses
  // the context as it is.
  val moded = remember(context, colorMode) {
    if (colorMode == null) return@remember context
    val configuration = Configuration(context.resources.configuration)
    val night = if (colorMode == ColorMode.DARK) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
    // Only the night bits of uiMode are replaced: DARK sets night, any other mode sets not-night,
    // and the other bits stay.
    configuration.uiMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or night
    context.createConfigurationContext(configuration)
  }
  // The themes inside read LocalContext, so they pick up the chosen night mode.
  CompositionLocalProvider(LocalContext provides moded) {
    PreviewMarketThemes {
      // Without a MarketStylesheet on the context, the box falls back to white.
      val surface = LocalContext.current.stylesheetOrNull<MarketStylesheet>()?.colors?.surface5 ?: MarketColor.WHITE
      Box(Modifier.background(surface.toComposeColor()).padding(16.dp)) { content() }
    }
  }
}

/** [content] in each colour mode, side by side. */
@Composable fun PreviewColorModes(content: @Composable () -> Unit) {
  // One box per ColorMode entry, in the enum's order.
  Row { ColorMode.entries.forEach { PreviewColorModeBox(it, content) } }
}

/** [content] in each colour mode, one above the other. */
@Composable fun PreviewColorModesVertical(content: @Composable () -> Unit) {
  Column { ColorMode.entries.forEach { PreviewColorModeBox(it, content) } }
}

/** [content] at [density] and [fontScale]. */
@Composable fun PreviewDensity(density: Float, fontScale: Float, content: @Composable () -> Unit) {
  // Both density and font scale are replaced, and no theme is added here.
  CompositionLocalProvider(LocalDensity provides Density(density, fontScale), content = content)
}

/** [content] laid out in [layoutDirection]. */
@Composable fun PreviewLayoutDirection(layoutDirection: LayoutDirection, content: @Composable () -> Unit) {
  // Unlike PreviewDensity, this wraps the content in PreviewMarketThemes.
  CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) { PreviewMarketThemes(content = content) }
}

/** [content] with the system font size set to [fontSize]. */
@Composable fun PreviewSystemFontSize(fontSize: SystemFontSize, content: @Composable () -> Unit) {
  // Keeps the current density, so only the text scale changes.
  PreviewDensity(LocalDensity.current.density, fontSize.fontScale) { PreviewMarketThemes(content = content) }
}

/**
 * These hex literals exceed Int's range and are Longs in Kotlin; toInt() keeps their low 32 bits,
 * the colour's bits as a signed Int.
 */
val previewBlue30 = MarketColor(0xFF80B5FF.toInt())
val previewBlueFill = MarketColor(0xFFE0EDFF.toInt())
val previewBlueText = MarketColor(0xFF005AD9.toInt())
val previewGray50 = MarketColor(0xFF808080.toInt())
val previewGreen10 = MarketColor(0xFFE5F7EC.toInt())
val previewGreenText = MarketColor(0xFF007D2A.toInt())
val previewText20 = MarketColor(0x8C000000.toInt())
val previewWhite = MarketColor.WHITE
val previewYellow10 = MarketColor(0xFFFFF5DB.toInt())

/** Colours that tell each state apart in previews. */
val previewVisualIndicationColors = MarketStateColors(
  MarketColor(0xFF000000.toInt()),
  disabled = previewGray50,
  pressed = previewBlueText,
  selected = previewGreenText,
  focused = previewBlue30,
)
/**
 * These sets name fewer states than previewVisualIndicationColors: at most disabled and pressed,
 * with no selected or focused.
 */
val previewTextColors = MarketStateColors(previewBlueText, disabled = previewGray50, pressed = previewGreenText)
val previewBackgroundColors = MarketStateColors(previewYellow10, disabled = previewWhite, pressed = previewGreen10)
val previewBorderColors = MarketStateColors(previewBlue30, disabled = previewGray50)
val previewIconColors = MarketStateColors(previewGreenText, disabled = previewGray50)

/**
 * The getter is read in composition, so each access calls MarketIcons.arrowLeft().
 */
val previewBackButtonIcon: Painter
  @Composable get() = MarketIcons.arrowLeft()

/**
 * The property's getter already takes the JVM name getPreviewBackButtonIcon, so this function
 * needs another name to avoid a clash.
 */
@JvmName("previewBackButtonIconPainter")
@Composable fun getPreviewBackButtonIcon(): Painter = previewBackButtonIcon

@Composable fun getPreviewCheckedIcon(): Painter = MarketIcons.checkmark()

val previewCustomIcon: Painter
  @Composable get() = MarketIcons.customIcon()
