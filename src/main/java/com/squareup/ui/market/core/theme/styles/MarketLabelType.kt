package com.squareup.ui.market.core.theme.styles

/** The type scale of labels, largest first. */
enum class MarketLabelType { DISPLAY_10, DISPLAY_20, HEADING_20, HEADING_30, PARAGRAPH_30 }
