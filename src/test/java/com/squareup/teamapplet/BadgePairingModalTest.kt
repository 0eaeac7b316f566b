/*
 * Checks how badge pairing renderings map onto legacy POS layers. A lone main pairing rendering
 * goes to the card layer, or to the sheet layer when asked. With a body and a modal, a layer
 * screen rendering goes to the card layer, a MarketScreen to the market dialog, and any other
 * modal, including the pairing modal itself, to the dialog layer.
 */
package com.squareup.teamapplet

import com.squareup.container.PosLayering
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow.pos.MainAndModal
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.MarketScreen
import org.junit.Assert.assertEquals
import org.junit.Test

class BadgePairingModalTest {
  private val pairing = object : BadgePairingModal() {
    override val loggedName = "pairing"
    // The mapping is checked without building views, so this getter throws if read.
    override val viewFactory get() = error("not shown")
  }
  private val body = object : LayerRendering {}
  private val teamScreen = object : LayerScreenRendering<Nothing> {
    override val loggedName = "team"
    override val viewFactory get() = error("not shown")
  }
  /**
   * Implements both interfaces, so MarketScreen alone sets it apart from the plain dialog below.
   */
  private val marketDialog = object : LayerRendering, MarketScreen {}
  private val dialog = object : LayerRendering {}

  @Test fun badgePairingGoesInACardOrSheetAndModalsInTheirLayers() {
    assertEquals(mapOf(PosLayering.CARD to pairing), mapOf(MainAndModal.MAIN to pairing).toLegacyLayeredScreenForBadgePairing())
    assertEquals(
      mapOf(PosLayering.SHEET to pairing),
      mapOf(MainAndModal.MAIN to pairing).toLegacyLayeredScreenForBadgePairing(useSheetForRecordScreens = true)
    )
    // Pairs a fixed body with the given modal, so each assertion below varies only the modal.
    fun layersWith(modal: LayerRendering) =
      mapOf(MainAndModal.MAIN to body, MainAndModal.MODAL to modal).toLegacyLayeredScreenForBadgePairing()
    assertEquals(mapOf(PosLayering.BODY to body, PosLayering.CARD to teamScreen), layersWith(teamScreen))
    assertEquals(mapOf(PosLayering.BODY to body, PosLayering.MARKET_DIALOG to marketDialog), layersWith(marketDialog))
    // As a modal, the pairing rendering goes to the dialog layer, not to the card it takes when it
    // is the main rendering.
    assertEquals(mapOf(PosLayering.BODY to body, PosLayering.DIALOG to pairing), layersWith(pairing))
    assertEquals(mapOf(PosLayering.BODY to body, PosLayering.DIALOG to dialog), layersWith(dialog))
  }
}
