package com.squareup.ui.market.core.text

import com.squareup.ui.model.resources.DimenModel

/** The height of one line of text. */
data class MarketLineHeight(val value: DimenModel)
