package com.squareup.ui.market.core.theme.environment

import com.squareup.ui.market.designtokens.core.ColorMode

/** [MarketTraits] with every trait known. */
data class ResolvedMarketTraits(val colorMode: ColorMode)
