package com.squareup.glyph

/** The icon font of the Marin design: each [Glyph] is one of its icons. */
object GlyphTypeface {
  enum class Glyph {
    X,
    BACK_ARROW,
    CIRCLE_WARNING,
    CREDIT_CARD,
    GIFT_CARD,
    HUD_BARCODE_SCANNER_CONNECTED,
    HUD_BARCODE_SCANNER_DISCONNECTED,
    CHECK,
    LOCATION_CIRCLE,
    PHONE,
    STORAGE,
    SAVE_CARD
  }
}
