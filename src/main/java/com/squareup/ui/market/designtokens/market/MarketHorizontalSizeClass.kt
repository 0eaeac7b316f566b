package com.squareup.ui.market.designtokens.market

/** The width class of a window: compact under 600 dp, regular under 840 dp, wide beyond. */
enum class MarketHorizontalSizeClass { COMPACT, REGULAR, WIDE }
