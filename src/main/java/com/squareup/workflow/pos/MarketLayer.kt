package com.squareup.workflow.pos

/** The Market surface that a screen asks to be shown in, through [ViewLayerHint]. */
enum class MarketLayer {
  BLADE,
  SHEET,
  COMPOSE_SHEET,
  PARTIAL_MODAL,
  PARTIAL_MODAL_FULL_HEIGHT,
  FULL_MODAL,
  DIALOG,

  /** The layer follows the Marin overlay that the screen is shown in. */
  DO_NOT_USE_SLOT_DEPENDENT,
}
