/*
 * Opens a dialog, a popover and a sheet one at a time by setting one snapshot state string, then
 * checks the text and padding each one gave its content. Each modal is found through the compose
 * root in the latest Robolectric dialog window. All three share a dismiss lambda that records the
 * open name and then clears it, so dismissed lists the dismissals in order. The sheet stays open
 * at the end of the loop and is dismissed twice: once by a tap on its translucent backdrop and,
 * after reopening, once by a downward swipe on its content.
 */
package com.squareup.ui.market

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.rememberMarketDialog
import com.squareup.ui.market.components.rememberMarketPopover
import com.squareup.ui.market.modal.compose.COMPOSE_SHEET_TRANSLUCENCY
import com.squareup.ui.market.modal.compose.rememberMarketSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MarketModalsTest {
  @Test fun dialogsSheetsAndPopoversShowTheirContentAndSheetsAreDismissedByATapOutsideOrASwipe() {
    var open by mutableStateOf("")
    var dismissed = ""
    val paddings = mutableMapOf<String, PaddingValues>()
    // Appends the current name before clearing open, so each entry names what was dismissed.
    val dismiss = { dismissed += "$open "; open = "" }
    val content = { name: String ->
      @Composable { padding: PaddingValues ->
        paddings[name] = padding
        MarketLabel("In $name", Modifier.padding(padding))
      }
    }
    val host = MarketComposeHost {
      rememberMarketDialog(open == "dialog", dismiss, content("dialog"))
      rememberMarketSheet(open == "sheet", dismiss, content("sheet"))
      rememberMarketPopover(open == "popover", dismiss, content = content("popover"))
    }
    fun show(name: String): ViewRootForTest {
      open = name
      host.idle(100)
      // Each modal shows in its own dialog window, so its semantics live in a separate compose
      // root reached through that window's decor view.
      return MarketComposeHost.composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
    }
    for (name in listOf("dialog", "popover", "sheet")) {
      val root = show(name)
      assertEquals(listOf("In $name"), host.texts(root))
      assertEquals(16.dp, paddings.getValue(name).calculateLeftPadding(LayoutDirection.Ltr))
      // The sheet is left open for the dismissal checks that follow.
      if (name != "sheet") open = ""
    }
    val sheet = MarketComposeHost.composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
    host.tap(host.node(COMPOSE_SHEET_TRANSLUCENCY, sheet), sheet)
    host.idle(1000)
    val swiped = show("sheet")
    host.swipe(host.node("In sheet", swiped), 0f, 400f, root = swiped)
    host.idle(1000)
    // One entry for the backdrop tap and one for the swipe.
    assertEquals("sheet sheet ", dismissed)
    assertTrue(!ShadowDialog.getLatestDialog().isShowing)
  }
}
