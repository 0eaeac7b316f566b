package com.squareup.container.inversion

import com.squareup.container.marketoverlay.DialogModal
import com.squareup.container.marketoverlay.FullModal
import com.squareup.container.marketoverlay.MarinInnerCard
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.workflow.pos.MarketLayer
import com.squareup.workflow.pos.ViewLayerHint
import com.squareup.workflow1.ui.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class MarketStackScreenTest {
  private object Body : Screen

  @ViewLayerHint(useMarketDesign = true, marketLayer = MarketLayer.FULL_MODAL)
  private object AsksForFullModal : Screen

  @ViewLayerHint(useMarketDesign = true)
  private object FollowsItsSlot : Screen

  @ViewLayerHint(useMarketDesign = false, marketLayer = MarketLayer.DIALOG)
  private object KeepsMarin : Screen

  @Test fun marinOverlaysTakeTheMarketLayerThatTheirContentAsksFor() {
    val stack = MarketStackScreen<Screen, Screen>(Body)

    val full = stack.replacePerViewLayerHint(MarinOuterCard(AsksForFullModal, name = "edit"))
    assertTrue(full is FullModal)
    assertEquals("edit", full!!.name)
    assertSame(AsksForFullModal, full.content)

    assertTrue(stack.replacePerViewLayerHint(MarinOuterCard(FollowsItsSlot)) is DialogModal)
    assertTrue(stack.replacePerViewLayerHint(MarinSheet(FollowsItsSlot)) is SheetModal)
    assertThrows(IllegalStateException::class.java) {
      stack.replacePerViewLayerHint(MarinInnerCard(FollowsItsSlot))
    }

    assertNull(stack.replacePerViewLayerHint(MarinOuterCard(KeepsMarin)))
    assertNull(stack.replacePerViewLayerHint(MarinOuterCard(Body)))
  }
}
