package com.squareup.crm.full.profile.modals.notes

import com.squareup.container.marketoverlay.MarketOverlay

/**
 * Rendering for the note modifier modal flow.
 *
 * @property modalOverlay the note modal, or null when none is shown.
 * @property confirmationDialogOverlay the confirmation dialog, or null when none is shown.
 */
data class CustomerNotesModifierRendering(
  val modalOverlay: MarketOverlay<*>? = null,
  val confirmationDialogOverlay: MarketOverlay<*>? = null
)
