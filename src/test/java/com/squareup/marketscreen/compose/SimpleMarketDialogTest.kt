/*
 * Renders MarketDialogStringBody in a MarketComposeHost, with the header state held in Compose
 * state, and checks the semantics tree. It expects one content description for the header icon,
 * the title, body and button texts in order, and a tap that reaches the button's click handler.
 * Changing the state and idling the host recomposes the header, which swaps the icon's description
 * or, for None, removes it.
 */
package com.squareup.marketscreen.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.squareup.ui.market.MarketComposeHost
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.theme.MarketThemes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SimpleMarketDialogTest {
  @Test fun showsTheHeaderIconTitleBodyAndButtonsAndAPressCallsTheButton() {
    // Held in mutableStateOf so that later assignments trigger recomposition.
    var state: HeaderState by mutableStateOf(HeaderState.Icon.Warning)
    var pressed = 0
    val host = MarketComposeHost(themed = false) {
      MarketThemes(standardMarketTheme, marketDialogMarketTheme) {
        MarketDialogStringBody(
          state = state,
          title = { "Remove item?" },
          bodyText = { "It leaves the cart." },
          buttons = { primaryButton(onClick = { pressed++ }) { title = { "Remove" } } }
        )
      }
    }
    // Collects content descriptions from every node. Texts are not included, so only the header
    // icon appears here.
    fun descriptions() = host.nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    assertEquals(listOf("Warning"), descriptions())
    assertEquals(listOf("Remove item?", "It leaves the cart.", "Remove"), host.texts())
    host.tap(host.node("Remove"))
    assertEquals(1, pressed)

    state = HeaderState.Icon.Happy
    // idle lets the pending recomposition finish before the tree is read again.
    host.idle()
    assertEquals(listOf("Happy face"), descriptions())
    state = HeaderState.None
    host.idle()
    assertEquals(emptyList<String>(), descriptions())
  }
}
