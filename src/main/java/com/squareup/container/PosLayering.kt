package com.squareup.container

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
  MARKET_DIALOG
}
