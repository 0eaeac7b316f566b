package com.squareup.ui.market

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.squareup.ui.market.components.LoadingState
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRadialActivityIndicator
import com.squareup.ui.market.components.internal.MarketTextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.preview.PreviewVisualIndicationState
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketComponentsTest {
  /** Keeps the colour filter that it is drawn with. */
  private class RecordingPainter : Painter() {
    var filter: ColorFilter? = null
    override val intrinsicSize = Size(24f, 24f)
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean = true.also { filter = colorFilter }
    override fun DrawScope.onDraw() = Unit
  }

  @Test fun labelIconLinkAndIndicatorShowTheirStyleAndState() {
    val layouts = mutableListOf<TextLayoutResult>()
    val enabledIcon = RecordingPainter()
    val disabledIcon = RecordingPainter()
    val red = MarketColor(0xFFFF0000)
    val grey = MarketColor(0xFF808080)
    var links = ""
    val host = MarketComposeHost {
      val style = MarketContext.marketStylesheet().labelStyle()
      MarketLabel(TextValue("Caps"), style = style.copy(textTransform = MarketTextTransform.ALL_CAPS), onTextLayout = { layouts += it })
      MarketLabel(TextValue("A long label that does not fit"), Modifier.width(40.dp), maxLines = 1, onTextLayout = { layouts += it })
      for ((enabled, painter) in listOf(true to enabledIcon, false to disabledIcon)) {
        MarketIcon(MarketStateColors(red, disabled = grey), null, indicationState = PreviewVisualIndicationState(isEnabled = enabled)) { painter }
      }
      MarketTextLink("Go", onClick = { links += "go " })
      MarketTextLink("Off", onClick = { links += "off " }, enabled = false)
      MarketRadialActivityIndicator("Loading")
      MarketRadialActivityIndicator("Done", loadingState = LoadingState.Completed)
    }

    assertTrue(host.texts().containsAll(listOf("CAPS", "Go", "Off")))
    val caps = layouts.first().layoutInput.style
    assertEquals(16.sp, caps.fontSize)
    assertEquals(FontWeight.W400, caps.fontWeight)
    assertEquals(24.sp, caps.lineHeight)
    val long = layouts.last { it.layoutInput.text.text.startsWith("A long") }
    assertEquals(1, long.layoutInput.maxLines)
    assertEquals(TextOverflow.Ellipsis, long.layoutInput.overflow)

    host.root.view.draw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)))
    assertEquals(red.toComposeColor(), (enabledIcon.filter as BlendModeColorFilter).color)
    assertEquals(grey.toComposeColor(), (disabledIcon.filter as BlendModeColorFilter).color)

    host.tap(host.node("Go"))
    host.tap(host.node("Off"))
    assertEquals("go ", links)

    val progress = { label: String -> host.node(label).config[SemanticsProperties.ProgressBarRangeInfo] }
    assertEquals(ProgressBarRangeInfo.Indeterminate, progress("Loading"))
    assertEquals(1f, progress("Done").current)
  }
}
