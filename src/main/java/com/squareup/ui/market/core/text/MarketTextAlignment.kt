package com.squareup.ui.market.core.text

/** Where a text's lines sit in its box: [Start] and [End] follow the layout direction. */
enum class MarketTextAlignment { Start, Center, End, Left, Right }
