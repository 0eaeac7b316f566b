package com.squareup.ui.market.core.text

/** Where a text's lines sit in its box. */
enum class MarketTextAlignment { Start, Center }
