/*
 * Declares two test helpers and the row and section-header tests that use them. part looks up a
 * text or content description in the unmerged semantics tree, so its bounds belong to the label
 * itself. textLayout pulls the TextLayoutResult through the GetTextLayoutResult action so the
 * style and line limits in use can be read. MarketRowTest checks the order of a row's texts and
 * accessories and which taps reach which callbacks. It also feeds fixed-size Column fakes to
 * measureNegotiableWidthColumns to check how a flexible title and truncatable columns share a
 * width.
 */
package com.squareup.ui.market

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.squareup.ui.market.components.ColumnData
import com.squareup.ui.market.components.ColumnType
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketInlineSectionHeader
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.inlineSectionHeaderStyle
import com.squareup.ui.market.components.measureNegotiableWidthColumns
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.theme.marketStylesheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The node of [text] in the unmerged tree: its own bounds, not its row's. The work that the layout
 * posts runs at once: left queued, it would stall the Compose tests that follow.
 */
internal fun MarketComposeHost.part(text: String): SemanticsNode =
  root.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(false).single {
    // Matches either a text entry or a content description, so an icon can be found by its
    // description. single fails unless exactly one node matches.
    it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } ||
      it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
  }.also { idle() }

/**
 * The action fills the list it is given; single expects exactly one result for a text node.
 */
internal fun SemanticsNode.textLayout(): TextLayoutResult =
  mutableListOf<TextLayoutResult>().also { config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()

@RunWith(RobolectricTestRunner::class)
class MarketRowTest {
  @Test fun rowsShowTheirTextsAndAccessoriesAndTakeTheirTaps() {
    var taps = ""
    var on by mutableStateOf(false)
    val host = MarketComposeHost {
      MarketRow(
        "Title",
        Modifier.width(300.dp),
        secondaryText = "Secondary",
        sideText = "Side",
        leadingAccessory = MarketRow.LeadingAccessory.Icon(MarketIcons.checkmark(), "Icon"),
        trailingAccessory = MarketRow.TrailingAccessory.Toggle(on, onChange = { on = it }),
        bottomAccessory = MarketRow.BottomAccessory.ButtonGroup {
          button("Undo", { taps += "undo " }, MarketButtonGroup.ButtonVariant.Secondary)
        },
        onClick = { taps += "row " },
      )
      MarketRow("Off", onClick = { taps += "off " }, enabled = false, trailingAccessory = MarketRow.TrailingAccessory.Drill)
      MarketRow("Pick", trailingAccessory = MarketRow.TrailingAccessory.Checkbox(false), onClick = { taps += "pick " })
    }
    // Uses part so that each label keeps its own bounds rather than the merged row's.
    val bounds = { text: String -> host.part(text).boundsInRoot }
    // Left to right: icon, then title, then side text.
    assertTrue(bounds("Icon").right <= bounds("Title").left && bounds("Title").right <= bounds("Side").left)
    // Top to bottom: secondary text under the title, then the button group under it.
    assertTrue(bounds("Secondary").top >= bounds("Title").bottom && bounds("Undo").top >= bounds("Secondary").bottom)
    val role = { role: Role -> host.nodes().single { it.config.getOrNull(SemanticsProperties.Role) == role } }

    // Tapping the title label runs the row's onClick.
    host.tap(host.part("Title"))
    // Toggles the switch; on becomes true, as checked below.
    host.tap(role(Role.Switch))
    host.idle(500)
    host.tap(host.node("Undo"))
    // The disabled row ignores the tap, so "off " never appears in taps.
    host.tap(host.node("Off"))
    // The checkbox row's tap adds "pick " through the row's onClick.
    host.tap(role(Role.Checkbox))
    assertEquals("row undo pick ", taps)
    assertTrue(on)
    assertEquals(ToggleableState.On, role(Role.Switch).config[SemanticsProperties.ToggleableState])
  }

  /** A column whose measured width is the width it is given, up to its widest. */
  private class Column(
    override val minIntrinsicWidth: Int,
    override val maxIntrinsicWidth: Int,
    override val columnType: ColumnType,
  ) : ColumnData {
    /**
     * Stays -1 until measure is called.
     */
    override var measuredWidth = -1
    override val measuredHeight = 0
    override fun measure(maxWidth: Int) { measuredWidth = minOf(maxWidth, maxIntrinsicWidth) }
    override fun place(scope: Placeable.PlacementScope, x: Int, y: Int) = Unit
  }

  @Test fun aLongTitleAndALongSideTextShareTheWidth() {
    fun share(width: Int): Pair<Int, Int> {
      val title = Column(100, 150, ColumnType.Flexible)
      val side = Column(30, 120, ColumnType.Truncatable)
      measureNegotiableWidthColumns(width, listOf(title, side))
      return title.measuredWidth to side.measuredWidth
    }
    // Both whole; the side text whole and the title in what is left; the title whole and the side
    // text in what is left; the side text at its narrowest and the title in what is left.
    assertEquals(150 to 120, share(300))
    // The side text gets its 120, and 250 - 120 = 130 is left for the title, above its minimum of
    // 100.
    assertEquals(130 to 120, share(250))
    // The title gets its 150, and 200 - 150 = 50 is left for the side text, above its minimum of
    // 30.
    assertEquals(150 to 50, share(200))
    // The side text drops to its minimum of 30, and 150 - 30 = 120 is left for the title.
    assertEquals(120 to 30, share(150))
  }

  @Test fun twoTruncatableColumnsAndATitleFitTheWidthTogether() {
    val title = Column(50, 100, ColumnType.Flexible)
    val primary = Column(30, 100, ColumnType.Truncatable)
    val side = Column(30, 100, ColumnType.Truncatable)
    // 260 lies between the 110 of all three minimums and the 300 of all three widest widths, and
    // the three are expected to fill it exactly.
    measureNegotiableWidthColumns(260, listOf(title, primary, side))
    assertEquals(260, title.measuredWidth + primary.measuredWidth + side.measuredWidth)
  }
}

@RunWith(RobolectricTestRunner::class)
class MarketInlineSectionHeaderTest {
  @Test fun sectionHeadersShowTheirVariantAndLineLimitsAndRunTheirLink() {
    var links = 0
    val host = MarketComposeHost {
      MarketInlineSectionHeader(
        primaryText = "A primary text that is far too long for one line",
        Modifier.width(200.dp),
        secondaryText = "Secondary",
        textLink = ClickableText("Edit", { links++ }),
        maxLines = 3,
        maxPrimaryTextLines = 1,
        style = inlineSectionHeaderStyle(MarketContext.marketStylesheet(), true, InlineSectionHeader.Variant.HEADING_30),
      )
    }
    val primary = host.part("A primary text that is far too long for one line").textLayout()
    assertEquals(24.sp, primary.layoutInput.style.fontSize)
    // The primary text is held to one ellipsized line by maxPrimaryTextLines, while the secondary
    // text keeps maxLines of 3.
    assertEquals(1, primary.layoutInput.maxLines)
    assertEquals(TextOverflow.Ellipsis, primary.layoutInput.overflow)
    assertEquals(3, host.part("Secondary").textLayout().layoutInput.maxLines)
    host.tap(host.node("Edit"))
    assertEquals(1, links)
  }
}
