package com.squareup.teamapplet

import com.squareup.container.PosLayering
import com.squareup.container.toPosLayer
import com.squareup.container.toPosScreen
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow.pos.MainAndModal
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.MarketScreen

/**
 * Converts `MainAndModal` renderings to [PosLayering] layers.
 *
 * When [useSheetForRecordScreens] is true, the [BadgePairingModal] is displayed in a sheet.
 */
public fun Map<MainAndModal, LayerRendering>.toLegacyLayeredScreenForBadgePairing(
    useSheetForRecordScreens: Boolean = false
): Map<PosLayering, LayerRendering> {
    // getValue throws if MAIN is missing; only MODAL is optional.
    val mainRendering = getValue(MainAndModal.MAIN)

    // Only a BadgePairingModal main rendering is placed above BODY, in a sheet or a card.
    val mainLayering = if (mainRendering is BadgePairingModal) {
        if (useSheetForRecordScreens) PosLayering.SHEET else PosLayering.CARD
    } else {
        PosLayering.BODY
    }

    val modalRendering = this[MainAndModal.MODAL]
    return if (modalRendering == null) {
        // No modal: only the main rendering is layered.
        mainRendering.toPosLayer(mainLayering)
    } else {
        // A BadgePairingModal modal fails belongsToTeamApplet, so it gets MARKET_DIALOG or DIALOG,
        // never CARD.
        when {
            modalRendering.belongsToTeamApplet -> toPosScreen(mainLayering, PosLayering.CARD)
            modalRendering is MarketScreen -> toPosScreen(mainLayering, PosLayering.MARKET_DIALOG)
            else -> toPosScreen(mainLayering, PosLayering.DIALOG)
        }
    }
}

private val LayerRendering.belongsToTeamApplet: Boolean
    get() = this is LayerScreenRendering<*> && this !is BadgePairingModal

/**
 * The modal that pairs a badge with a team member: a team applet screen, shown in a card or a
 * sheet rather than in the body.
 */
abstract class BadgePairingModal : LayerScreenRendering<BadgePairingModal>
