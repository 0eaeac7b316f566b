/*
 * Composes Market components in a MarketComposeHost, then checks them through their semantics,
 * their text layout results, the colour filters their painters receive and the callbacks that taps
 * reach. Most tests append a word to a string in each callback and compare the whole string at the
 * end, so a disabled component shows by the word it fails to add. Taps and swipes go through the
 * host as motion events at a node's centre. Overflow menus open in dialogs, so their content is
 * found through ShadowDialog and read from the dialog's own Compose root.
 */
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
import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketChoiceButton
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.components.MarketCheckbox
import com.squareup.ui.market.components.MarketPill
import com.squareup.ui.market.components.MarketRadio
import com.squareup.ui.market.components.internal.MarketToggle
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.core.components.properties.Header
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketComponentsTest {
  /** Keeps the colour filter that it is drawn with. */
  private class RecordingPainter : Painter() {
    /**
     * Stays null until the icon is drawn; the test draws the root and only then reads it.
     */
    var filter: ColorFilter? = null
    /**
     * Gives the icon a 24 by 24 size to lay out with, since nothing is painted.
     */
    override val intrinsicSize = Size(24f, 24f)
    /**
     * Returning true tells Compose the painter applies the filter itself, so the icon's tint
     * arrives here as a ColorFilter the test can inspect.
     */
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean = true.also { filter = colorFilter }
    override fun DrawScope.onDraw() = Unit
  }

  @Test fun labelIconLinkAndIndicatorShowTheirStyleAndState() {
    // Filled in composition order, so the first entry comes from the all-caps label; one label may
    // add several entries if it is laid out again.
    val layouts = mutableListOf<TextLayoutResult>()
    val enabledIcon = RecordingPainter()
    val disabledIcon = RecordingPainter()
    // Distinct enabled and disabled colours let the assertions tell which one the icon used.
    val red = MarketColor(0xFFFF0000)
    val grey = MarketColor(0xFF808080)
    var links = ""
    val host = MarketComposeHost {
      val style = MarketContext.marketStylesheet().labelStyle()
      // The ALL_CAPS transform makes the label show "CAPS", which the texts check below expects.
      MarketLabel(TextValue("Caps"), style = style.copy(textTransform = MarketTextTransform.ALL_CAPS), onTextLayout = { layouts += it })
      // A 40 dp width with one line leaves no room for the text, so the test expects it to be cut
      // with an ellipsis.
      MarketLabel(TextValue("A long label that does not fit"), Modifier.width(40.dp), maxLines = 1, onTextLayout = { layouts += it })
      // Both icons share the same state colours and differ only in their enabled state, so each
      // painter's recorded filter shows which colour that state chose.
      for ((enabled, painter) in listOf(true to enabledIcon, false to disabledIcon)) {
        MarketIcon(MarketStateColors(red, disabled = grey), null, indicationState = PreviewVisualIndicationState(isEnabled = enabled)) { painter }
      }
      MarketTextLink("Go", onClick = { links += "go " })
      // Disabled, so the test expects its tap to add nothing to links.
      MarketTextLink("Off", onClick = { links += "off " }, enabled = false)
      MarketRadialActivityIndicator("Loading")
      // Completed, so its progress reports a definite value instead of the indeterminate one.
      MarketRadialActivityIndicator("Done", loadingState = LoadingState.Completed)
    }

    assertTrue(host.texts().containsAll(listOf("CAPS", "Go", "Off")))
    // Reads the style the caps label was laid out with, which comes from the stylesheet's default
    // label style.
    val caps = layouts.first().layoutInput.style
    assertEquals(16.sp, caps.fontSize)
    assertEquals(FontWeight.W400, caps.fontWeight)
    assertEquals(24.sp, caps.lineHeight)
    // Takes the last layout of the long label, so any later relayout is the one checked.
    val long = layouts.last { it.layoutInput.text.text.startsWith("A long") }
    assertEquals(1, long.layoutInput.maxLines)
    assertEquals(TextOverflow.Ellipsis, long.layoutInput.overflow)

    // Drawing makes each painter receive its colour filter; before this both filters are still
    // null.
    host.root.view.draw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)))
    assertEquals(red.toComposeColor(), (enabledIcon.filter as BlendModeColorFilter).color)
    assertEquals(grey.toComposeColor(), (disabledIcon.filter as BlendModeColorFilter).color)

    // Only the enabled link adds to the string, so "go " alone proves the disabled link ignored
    // its tap.
    host.tap(host.node("Go"))
    host.tap(host.node("Off"))
    assertEquals("go ", links)

    // host.node also matches a content description, which lets each indicator be found by its
    // label.
    val progress = { label: String -> host.node(label).config[SemanticsProperties.ProgressBarRangeInfo] }
    assertEquals(ProgressBarRangeInfo.Indeterminate, progress("Loading"))
    // A completed indicator reports 1 as its current progress.
    assertEquals(1f, progress("Done").current)
  }
}

@RunWith(RobolectricTestRunner::class)
class MarketButtonsTest {
  @Test fun buttonsGroupsAndChoicesTakeTheirTapsAndLayouts() {
    var taps = ""
    var chosen = false
    // Returns a composable lambda so each call below can be invoked in place; the group named
    // "more" gets three buttons and every other group gets two, each adding "name-letter " to
    // taps.
    fun group(name: String, arrangement: MarketButtonGroup.Arrangement, width: Int) = @Composable {
      MarketButtonGroup(Modifier.width(width.dp), arrangement) {
        listOf("a", "b", "c").take(if (name == "more") 3 else 2).forEach { button("$name-$it", { taps += "$name-$it " }, MarketButtonGroup.ButtonVariant.Secondary) }
      }
    }
    // Assigned during composition so the assertion after it can read the style the large button
    // used.
    lateinit var destructive: MarketButtonStyle
    val host = MarketComposeHost {
      val stylesheet = MarketContext.marketStylesheet()
      destructive = stylesheet.buttonStyle(Button.Rank.PRIMARY, Button.Size.LARGE, Button.Variant.DESTRUCTIVE)
      MarketButton("Large", { taps += "large " }, style = destructive)
      // Disabled, so its tap at the end must leave no "small " in taps.
      MarketButton("Small", { taps += "small " }, enabled = false, style = stylesheet.buttonStyle(size = Button.Size.SMALL))
      // The icon button has no text and is found by its "Close" content description.
      MarketIconButton({ taps += "icon " }, "Close") { MarketIcons.x() }
      group("fill", MarketButtonGroup.RowArrangement.Fill, 300)()
      group("split", MarketButtonGroup.RowArrangement.Split, 300)()
      group("stack", MarketButtonGroup.StackArrangement, 300)()
      // Only 120 wide for three buttons; the test expects just "more-a" in the row and the rest
      // moved into an overflow menu reached through a "More" button.
      group("more", MarketButtonGroup.RowArrangement.AlignEnd, 120)()
      MarketChoiceButton("Choice", chosen, { chosen = it })
    }
    // Bounds are in root pixels, so widths and edges below are compared as numbers.
    val bounds = { text: String -> host.node(text).boundsInRoot }
    // The large button must be at least 64 tall and taller than the small one.
    assertTrue(bounds("Large").height >= 64f && bounds("Large").height > bounds("Small").height)
    assertEquals(lightMarketStyleDictionaryColors.critical, destructive.fillColors.default)

    // Fill gives both buttons the same width and leaves a gap of 8 between them.
    assertEquals(bounds("fill-a").width, bounds("fill-b").width)
    assertEquals(bounds("fill-a").right + 8f, bounds("fill-b").left)
    // Split pushes the first button to the group's left edge and the second to its right edge at
    // 300.
    assertEquals(0f, bounds("split-a").left)
    assertEquals(300f, bounds("split-b").right)
    // The stacked arrangement puts the buttons on one left edge, the second below the first.
    assertEquals(bounds("stack-a").left, bounds("stack-b").left)
    assertTrue(bounds("stack-b").top > bounds("stack-a").bottom)
    assertEquals(listOf("more-a"), host.texts().filter { it.startsWith("more") })

    // Small is disabled, so the expected taps hold large and icon only; Choice passes the flipped
    // value, setting chosen.
    listOf("Large", "Small", "Close", "Choice").forEach { host.tap(host.node(it)) }
    host.tap(host.node("More"))
    // Gives the overflow dialog time to show before it is read.
    host.idle(100)
    val menu = ShadowDialog.getLatestDialog()
    // The menu lives in the dialog's window, so its Compose root is searched from the dialog's
    // decor view rather than the activity.
    val menuRoot = MarketComposeHost.composeRoot(menu.window!!.decorView)!!
    assertEquals(listOf("more-b", "more-c"), host.texts(menuRoot))
    // Passing menuRoot sends the touch to the dialog's view; the default root is the activity's.
    host.tap(host.node("more-c", menuRoot), menuRoot)
    host.idle()
    // The word order is the tap order; a picked overflow item reports its tap like a button in the
    // row.
    assertEquals("large icon more-c ", taps)
    assertTrue(chosen)
    // Choosing an item closes the overflow menu.
    assertFalse(menu.isShowing)
  }
}

@RunWith(RobolectricTestRunner::class)
class MarketTogglesTest {
  @Test fun togglesCheckboxesRadiosAndPillsReportTheirTaps() {
    // Snapshot state, so each change recomposes the toggle with its new value.
    var on by mutableStateOf(false)
    var taps = ""
    val host = MarketComposeHost {
      // The callback both stores and records each new value, so taps shows every state the toggle
      // passed through.
      MarketToggle(on, { on = it; taps += "toggle$it " }, Modifier.testTag("toggle"))
      MarketToggle(false, { taps += "disabled " }, Modifier.testTag("disabled"), enabled = false)
      MarketCheckbox(false, { taps += "box$it " }, Modifier.testTag("box"))
      MarketRadio(false, { taps += "radio " }, Modifier.testTag("radio"))
      MarketPill("New", marketIcon = MarketIcons.checkmark, onClick = { taps += "pill " })
      MarketPill("Old")
    }
    // A 60 pixel swipe to the right is expected to turn the toggle on, giving "toggletrue".
    host.swipe(host.node("toggle"), 60f, 0f)
    // Waits 500 ms so the toggle's movement settles before the next gesture.
    host.idle(500)
    // Tapping the now-on toggle turns it off, giving "togglefalse".
    host.tap(host.node("toggle"))
    host.idle(500)
    // The disabled toggle must ignore both the swipe and the tap, so "disabled" never appears in
    // taps.
    host.swipe(host.node("disabled"), 60f, 0f)
    host.tap(host.node("disabled"))
    // "box" and "radio" are test tags; "New" is the pill's text.
    listOf("box", "radio", "New").forEach { host.tap(host.node(it)) }
    assertEquals("toggletrue togglefalse boxtrue radio pill ", taps)
    // The pill with a checkmark icon is expected to be wider than the plain pill, whose label is
    // just as long.
    assertTrue(host.node("New").boundsInRoot.width > host.node("Old").boundsInRoot.width)
  }
}

@RunWith(RobolectricTestRunner::class)
class MarketHeaderTest {
  @Test fun headersShowTheNavigationButtonOfTheirVariantAndTheirButtons() {
    var taps = ""
    val host = MarketComposeHost {
      // A title only, with no actions, so no navigation button is expected.
      MarketHeader("Home")
      // The child variant shows a back button and a trailing group of buttons.
      MarketHeader(
        "Settings",
        variant = Header.Variant.CHILD,
        backAction = { taps += "back " },
        trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup {
          button("Save", { taps += "save " }, MarketButtonGroup.ButtonVariant.Primary)
        }
      )
      // The modal variant shows a close button instead of a back button.
      MarketHeader("Edit", variant = Header.Variant.MODAL, closeAction = { taps += "close " })
    }
    assertTrue(host.texts().containsAll(listOf("Home", "Settings", "Edit", "Save")))
    // "Back" and "Close" match the content descriptions of the two navigation buttons; "Save"
    // matches the text of the trailing button.
    listOf("Back", "Save", "Close").forEach { host.tap(host.node(it)) }
    assertEquals("back save close ", taps)
    // Exactly two nodes have a content description, back and close, so the plain header adds no
    // navigation button.
    assertEquals(2, host.nodes().count { it.config.getOrNull(SemanticsProperties.ContentDescription) != null })
  }
}
