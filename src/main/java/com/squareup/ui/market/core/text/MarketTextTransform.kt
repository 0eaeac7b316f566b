package com.squareup.ui.market.core.text

/** How a text's letters are changed before it is shown. */
enum class MarketTextTransform { NONE, ALL_CAPS }
