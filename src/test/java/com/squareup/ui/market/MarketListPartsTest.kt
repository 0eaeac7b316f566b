/*
 * Holds four Robolectric test classes. Each one composes a few components in a MarketComposeHost,
 * drives them with taps and slow swipes, and checks callbacks, state objects and semantics.
 * Callbacks append words to a string or items to a list, so a single assertion checks both which
 * callbacks ran and their order. The classes cover the open threshold of swipe actions and a row
 * without action groups, an accordion whose reported events the test answers by setting state
 * itself, and an empty state's button. They also cover item tiles, a table with a frozen first
 * column, and a tooltip whose link receives its own state.
 */
package com.squareup.ui.market

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.Accordion
import com.squareup.ui.market.components.Cell
import com.squareup.ui.market.components.CellAlignment
import com.squareup.ui.market.components.CellSize
import com.squareup.ui.market.components.DataRow
import com.squareup.ui.market.components.HeaderRow
import com.squareup.ui.market.components.MarketAccordion
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketEmptyState
import com.squareup.ui.market.components.MarketItemTile
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.MarketScrollingTable
import com.squareup.ui.market.components.MarketTooltip
import com.squareup.ui.market.components.MarketTooltipState
import com.squareup.ui.market.components.TableFreezeType
import com.squareup.ui.market.components.TextCell
import com.squareup.ui.market.components.swipeable.MarketSwipeActions
import com.squareup.ui.market.components.swipeable.MarketSwipeActionsState
import com.squareup.ui.market.components.swipeable.SwipeActionsPosition
import com.squareup.ui.market.components.swipeable.rememberMarketSwipeActionsState
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MarketSwipeActionsTest {
  @Test fun aSwipePastHalfOpensTheActionGroupWhoseActionsRun() {
    var taps = ""
    val positions = mutableListOf<SwipeActionsPosition>()
    lateinit var state: MarketSwipeActionsState
    lateinit var still: MarketSwipeActionsState
    val host = MarketComposeHost {
      // Remembered inside the composition and captured, so the test can read its measured size,
      // position and offset after each gesture.
      state = rememberMarketSwipeActionsState()
      MarketSwipeActions(
        state,
        Modifier.width(300.dp).testTag("row"),
        trailingActionGroup = MarketSwipeActions.ActionGroup(
          MarketSwipeActions.Action.Text("Delete") { taps += "delete " },
          MarketSwipeActions.Action.Text("Edit") { taps += "edit " },
        ),
        onPositionChange = { positions += it },
      ) { MarketRow("Swipe me") }
      // A second row with no action groups at all, used to check that it cannot be dragged open.
      still = rememberMarketSwipeActionsState()
      MarketSwipeActions(still, Modifier.width(300.dp).testTag("still")) { MarketRow("Still") }
    }
    // Read with !! because the size is set only once the trailing actions have been measured; the
    // drags below are sized as fractions of it.
    val open = state.trailingActionsSize!!.toFloat()
    // Slow drags, so that the threshold decides rather than the speed of a fling.
    host.swipe(host.node("row"), -open * 0.3f, 0f, millis = 2000)
    assertEquals(SwipeActionsPosition.Closed, state.position)
    // A 70% drag passes halfway and opens the row.
    host.swipe(host.node("row"), -open * 0.7f, 0f, millis = 2000)
    assertEquals(SwipeActionsPosition.TrailingOpen, state.position)
    // The offset rests at minus the full width of the actions, negative because trailing actions
    // open by dragging left.
    assertEquals(-open, state.offset)
    // Only the opening was reported; the first drag, which ended closed where it started, added
    // nothing.
    assertEquals(listOf(SwipeActionsPosition.TrailingOpen), positions)
    host.tap(host.node("Delete"))
    assertEquals("delete ", taps)

    // With no action groups the state has no anchors, so a 200 px drag leaves the offset at 0.
    host.swipe(host.node("still"), -200f, 0f, millis = 2000)
    assertTrue(still.anchors.isEmpty())
    assertEquals(0f, still.offset)
  }
}

@RunWith(RobolectricTestRunner::class)
class MarketAccordionAndEmptyStateTest {
  @Test fun anAccordionReportsTapsAndShowsItsContentWhenExpandedAndAnEmptyStateRunsItsButtons() {
    // The test owns the accordion's state. The accordion only reports events, and the test sets
    // Expanded itself after the first tap.
    var state by mutableStateOf(Accordion.State.Collapsed)
    val events = mutableListOf<Accordion.Event>()
    var taps = ""
    val host = MarketComposeHost {
      MarketAccordion(TextValue("Details"), state, { events += it }, Accordion.Text(TextValue("Body")))
      MarketEmptyState("Nothing yet", secondaryText = "Add the first one") {
        MarketButtonGroup { button("Add", { taps += "add " }, MarketButtonGroup.ButtonVariant.Primary) }
      }
    }
    assertFalse("Body" in host.texts())
    // The tap reports an event; the content is checked only after the test has changed the state.
    host.tap(host.node("Details"))
    state = Accordion.State.Expanded
    host.idle(100)
    assertTrue("Body" in host.texts())
    host.tap(host.node("Details"))
    // The second tap, made while expanded, reports Collapse. The state itself is left Expanded, as
    // only the events are checked.
    assertEquals(listOf(Accordion.Event.Expand, Accordion.Event.Collapse), events)

    assertTrue(host.texts().containsAll(listOf("Nothing yet", "Add the first one")))
    host.tap(host.node("Add"))
    assertEquals("add ", taps)
  }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class MarketItemTileTableAndTooltipTest {
  @Test fun tilesShowVariantAndAvailabilityTablesFreezeTheirFirstColumnAndTooltipsHandTheirState() {
    var taps = ""
    // Starts visible, so the hint is laid out for the position check further down.
    val tooltip = MarketTooltipState(showTooltip = true)
    var linked: MarketTooltipState? = null
    val host = MarketComposeHost {
      // Room above the anchor for its note.
      Box(Modifier.padding(top = 120.dp)) {
        MarketTooltip(
          tooltip,
          TextValue("Hint"),
          accessory = MarketTooltip.Accessory.TextLink(TextValue("Got it")) {
            // The link's callback receives a tooltip state. Storing it lets the test check that it
            // is the very object passed in, and hiding the tooltip through it removes the hint.
            linked = it
            it.isVisible = false
          },
        ) { MarketLabel("Anchor") }
      }
      Row {
        MarketItemTile(
          MarketItemTile.Variant.Group,
          MarketItemTile.Availability.Count("99+"),
          "Drinks",
          variantDescription = "Dr",
          onClick = { taps += "drinks " },
          removeButton = MarketItemTile.RemoveButton("Remove") { taps += "remove " },
        )
        // An unavailable tile. Its node carries Disabled semantics, and its onClick does not run
        // when tapped.
        MarketItemTile(
          MarketItemTile.Variant.Function(MarketIcons.percentage),
          MarketItemTile.Availability.Unavailable,
          "Discount",
          onClick = { taps += "discount " },
        )
      }
      // Three columns with the first frozen, sized small, large and large, inside a 250dp width
      // that leaves the scrolling columns room to move.
      MarketScrollingTable(
        3,
        TableFreezeType.FIRST_COLUMN,
        persistentListOf(CellSize.Small, CellSize.Large, CellSize.Large),
        rememberScrollState(),
        Modifier.width(250.dp),
      ) {
        // Header cells read H0 to H2 and data cells C0 to C2 by column index, so a column's header
        // and data cell can be compared by text.
        HeaderRow { column, modifier -> Cell(TextValue("H$column"), modifier, CellAlignment.START) }
        DataRow { column, modifier -> TextCell(TextValue("C$column"), modifier, CellAlignment.END) }
      }
    }
    assertTrue(host.texts().containsAll(listOf("Dr", "99+", "Drinks", "Discount")))
    assertTrue(host.node("Discount").config.contains(SemanticsProperties.Disabled))
    // Tapped in this order; "discount" missing from taps shows the unavailable tile ignored its
    // tap.
    listOf("Remove", "Drinks", "Discount").forEach { host.tap(host.node(it)) }
    assertEquals("remove drinks ", taps)

    val left = { text: String -> host.node(text).positionInRoot.x }
    val column0 = left("C0")
    val column1 = left("C1")
    host.swipe(host.node("C1"), -100f, 0f, millis = 2000)
    // C1 moved left, its header moved with it, and the frozen C0 stayed where it was.
    assertTrue(left("C1") < column1)
    assertEquals(left("H1"), left("C1"))
    assertEquals(column0, left("C0"))

    // The hint sits wholly above its anchor, within the 120dp of room left by the padding.
    assertTrue(host.node("Hint").boundsInRoot.bottom <= host.node("Anchor").boundsInRoot.top)
    host.tap(host.node("Got it"))
    assertSame(tooltip, linked)
    // Gone once the link set isVisible to false through the state it received.
    assertFalse("Hint" in host.texts())
  }
}
