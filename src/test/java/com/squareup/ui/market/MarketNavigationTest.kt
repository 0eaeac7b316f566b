/*
 * Composes two segmented controls, paging tabs with a pager, and breadcrumbs, then taps one label
 * in each and checks the selection or callback that follows. The test holds the selection itself:
 * a snapshot int for the segments, and TabsState objects for the tabs and breadcrumbs, which the
 * callbacks write into. The local selected helper finds the one node with Selected semantics whose
 * own text, or a direct child's, matches, and returns that flag.
 */
package com.squareup.ui.market

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.squareup.ui.market.components.MarketBreadcrumbs
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketPage
import com.squareup.ui.market.components.MarketPagingTabsWithPager
import com.squareup.ui.market.components.MarketSegmentedControl
import com.squareup.ui.market.components.TabsState
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketNavigationTest {
  @Test fun segmentsTabsAndBreadcrumbsSelectOnATapAndThePagerFollowsTheTab() {
    var segment by mutableIntStateOf(0)
    val actions = mutableListOf<String>()
    val tabs = TabsState(0)
    val crumbs = mutableListOf<Int>()
    val host = MarketComposeHost {
      MarketSegmentedControl(selectedIndex = segment, onSelect = { segment = it }) {
        segment(key = "a") { text { "A" } }
        segment(key = "b") { text { "B" } }
      }
      MarketSegmentedControl(
        0,
        items = listOf(MarketSegmentedControl.SegmentType.Text("Cash", MarketStateColors(MarketColor.BLACK)) { actions += "cash" }),
      )
      MarketPagingTabsWithPager(
        state = tabs,
        pages = persistentListOf(
          MarketPage(TextValue("One")) { MarketLabel("Page 1") },
          MarketPage(TextValue("Two")) { MarketLabel("Page 2") },
        ),
        onTabSelected = { tabs.selectedIndex = it; true },
      )
      // Its TabsState is never read; only the index handed to the callback is checked.
      MarketBreadcrumbs(TabsState(0), persistentListOf(TextValue("Home"), TextValue("Items")), { crumbs += it; true })
    }
    // The text may sit on the selectable node itself or on its direct children, so both are
    // searched. single fails unless exactly one node matches.
    fun selected(text: String) = host.nodes().single {
      it.config.getOrNull(SemanticsProperties.Selected) != null &&
        (it.config.getOrNull(SemanticsProperties.Text).orEmpty() + it.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty() }).any { t -> t.text == text }
    }.config[SemanticsProperties.Selected]

    host.tap(host.node("B"))
    host.idle(500)
    assertEquals(1, segment)
    assertTrue(selected("B"))
    host.tap(host.node("Cash"))
    assertEquals(listOf("cash"), actions)

    host.tap(host.node("Two"))
    host.idle(1000)
    assertEquals(1, tabs.selectedIndex)
    assertTrue("Page 2" in host.texts())

    host.tap(host.node("Items"))
    // "Items" is the crumb at index 1.
    assertEquals(listOf(1), crumbs)
  }
}
