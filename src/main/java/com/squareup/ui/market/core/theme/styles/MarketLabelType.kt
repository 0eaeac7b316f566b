package com.squareup.ui.market.core.theme.styles

/** The type scale of labels, largest first. */
enum class MarketLabelType { DISPLAY_10, HEADING_30, PARAGRAPH_30 }
