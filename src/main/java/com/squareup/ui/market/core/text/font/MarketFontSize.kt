package com.squareup.ui.market.core.text.font

import com.squareup.ui.model.resources.DimenModel

/** A font size. */
data class MarketFontSize(val value: DimenModel)
