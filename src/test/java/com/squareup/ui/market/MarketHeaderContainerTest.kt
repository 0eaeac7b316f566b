/*
 * Drives MarketHeaderContainer inside a MarketComposeHost and checks the result through the
 * semantics tree. The first test keeps the header data in snapshot state and swaps it between
 * parent, child, modal and multi-step variants. It taps the Back and Close nodes, then drags the
 * 40-item list to watch the long title give way to the short one and come back. composeAlone runs
 * a headless header's leading accessory in a throwaway composition that reuses the captured
 * composition locals. The second test collapses a header by scrolling, saves through a
 * SaveableStateRegistry, and checks that a new host restored from that save starts at the same
 * offset.
 */
package com.squareup.ui.market

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentCompositionLocalContext
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.HeaderContainer.HeaderData
import com.squareup.ui.market.components.MarketHeaderContainer
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.text.TextValue
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h600dp")
class MarketHeaderContainerTest {
  @Test fun headersOverAListNavigateAndTheirLargeTitleCollapsesAsTheListScrolls() {
    // Each callback appends its own word, so the final string records both which actions ran and
    // in what order.
    var taps = ""
    // Held in snapshot state, so each later assignment recomposes the host with the new header
    // variant before the following idle call.
    var data by mutableStateOf<HeaderData>(HeaderData.Parent("Home"))
    // Captured during composition so composeAlone can later provide the same locals that this host
    // supplies.
    lateinit var locals: CompositionLocalContext
    val host = MarketComposeHost {
      locals = currentCompositionLocalContext
      MarketHeaderContainer(data, Modifier.height(500.dp), listContent = {
        items(40) { MarketLabel("Item $it", Modifier.fillMaxWidth().testTag("item$it")) }
      })
    }
    assertTrue("Home" in host.texts())
    // Pins the width an item gets under the 1000dp-wide screen qualifier set on the class.
    assertEquals(568f, host.node("item0").boundsInRoot.width)
    // With a parent header no node carries a content description; the Back and Close nodes looked
    // up below appear only with the child and modal variants.
    assertTrue(host.nodes().none { it.config.contains(SemanticsProperties.ContentDescription) })

    data = HeaderData.Child("Settings") { taps += "back " }
    host.idle(500)
    host.tap(host.node("Back"))
    data = HeaderData.Modal("Edit") { taps += "close " }
    host.idle(500)
    host.tap(host.node("Close"))
    // Both taps reached their own variant's callback, in order.
    assertEquals("back close ", taps)

    // The short title is "Step" and the long one is "Step one of two", and texts keeps only
    // strings starting with "Step", so exactly one of the two titles is expected at any time.
    data = HeaderData.MultiStep(TextValue("Step"), longTitle = TextValue("Step one of two")) {}
    host.idle(500)
    // Idles before reading, so a collapse or expand started by the preceding swipe has finished.
    val texts = { host.idle(500); host.texts().filter { it.startsWith("Step") } }
    assertEquals(listOf("Step one of two"), texts())
    // Dragging the list up by 300 px scrolls it and collapses the large title to the short one.
    host.swipe(host.node("item5"), 0f, -300f)
    assertEquals(listOf("Step"), texts())
    // Looked up afresh before each drag, since item5 may have scrolled away; it takes the first
    // node whose tag begins with "item", whatever the scroll left on screen.
    val firstItem = { host.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag).orEmpty().startsWith("item") } }
    // Two 400 px downward drags bring the list back to its top, where the long title returns.
    repeat(2) { host.swipe(firstItem(), 0f, 400f) }
    assertEquals(listOf("Step one of two"), texts())

    // Built directly rather than through HeaderData.Child, so it has the CHILD variant but no back
    // action; its leadingAccessory is expected to reject that with IllegalArgumentException.
    val headless = object : HeaderData(
      Header.Variant.CHILD, TextValue("No way back"), titleAccessory = null, eyebrow = null, paragraph = null,
      maxLines = 1, overflow = TextOverflow.Ellipsis, trailingAccessory = null,
    ) {}
    // Composed apart from the activity: a composition that throws there stops the recomposition
    // of the tests that follow.
    assertThrows(IllegalArgumentException::class.java) { composeAlone(locals) { headless.leadingAccessory() } }
  }

  /**
   * Composes content once in a fresh Composition, wrapped in the captured locals, and lets an
   * exception thrown by content propagate out of setContent. The finally block disposes the
   * composition and cancels its recomposer whether or not content threw, so nothing from it lives
   * on into later tests.
   */
  private fun composeAlone(locals: CompositionLocalContext, content: @Composable () -> Unit) {
    // Never started; setContent performs the initial composition itself, and one pass is all this
    // needs.
    val recomposer = Recomposer(EmptyCoroutineContext)
    // The applier's node type is Unit and it ignores every insert, move and remove, so no UI tree
    // is built; only what composing the content does or throws matters.
    val composition = Composition(object : AbstractApplier<Unit>(Unit) {
      override fun insertTopDown(index: Int, instance: Unit) = Unit
      override fun insertBottomUp(index: Int, instance: Unit) = Unit
      override fun remove(index: Int, count: Int) = Unit
      override fun move(from: Int, to: Int, count: Int) = Unit
      override fun onClear() = Unit
    }, recomposer)
    try {
      composition.setContent {
        CompositionLocalProvider(locals, content)
      }
    } finally {
      composition.dispose()
      recomposer.cancel()
    }
  }

  @Suppress("DEPRECATION")
  @Test fun aCollapsingHeaderFollowsTheScrollAndItsStateSurvivesASaveAndRestore() {
    // Starts with nothing to restore and accepts every value. The content lambda reads this var,
    // so reassigning it later makes the next host use a registry restored from this one's save.
    var registry = SaveableStateRegistry(null) { true }
    val content = @Composable {
      CompositionLocalProvider(LocalSaveableStateRegistry provides registry) {
        MarketHeaderContainer(
          headerContent = { MarketLabel("Header", Modifier.height(100.dp)) },
          scrollableContent = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
              repeat(30) { MarketLabel("Row $it", Modifier.height(50.dp)) }
            }
          },
          modifier = Modifier.height(400.dp),
        )
      }
    }
    val host = MarketComposeHost(content = content)
    // Uses part, so the position is the header label's own rather than that of a merged parent.
    val headerTop = { it: MarketComposeHost -> it.part("Header").positionInRoot.y }
    assertEquals(0f, headerTop(host))
    // Slow drags: the header's velocity tracker reads the clock, which stands still while a test
    // sends its touches.
    host.swipe(host.node("Row 2"), 0f, -60f, millis = 2000)
    // Kept for comparison with the restored host.
    val collapsed = headerTop(host)
    assertTrue(collapsed < 0f)

    // performSave collects what the first host saved so far, including the header's collapse. The
    // new registry restores from that map, and the content lambda now provides it.
    registry = SaveableStateRegistry(registry.performSave()) { true }
    val restored = MarketComposeHost(content = content)
    // An equal offset shows the collapse was restored rather than starting again from 0.
    assertEquals(collapsed, headerTop(restored))
    // Dragging down 200 px, well beyond the 60 px that collapsed it, expands the header fully back
    // to 0.
    restored.swipe(restored.node("Row 1"), 0f, 200f, millis = 2000)
    assertEquals(0f, headerTop(restored))
  }
}
