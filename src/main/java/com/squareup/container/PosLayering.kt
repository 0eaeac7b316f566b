package com.squareup.container

import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * The layers of the point-of-sale screen, from the bottom up; a workflow renders one screen per
 * layer.
 */
enum class PosLayering {
  BODY,
  SHEET,
  CARD,
  CARD_OVER_SHEET,
  DIALOG,
  MARKET_DIALOG;

  companion object {
    /** No layer at all: what is rendered while the legacy flow is waited for. */
    fun wait(): Map<PosLayering, LayerRendering> = emptyMap()
  }
}
