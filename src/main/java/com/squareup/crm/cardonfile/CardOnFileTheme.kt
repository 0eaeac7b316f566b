package com.squareup.crm.cardonfile

import com.squareup.ui.market.core.theme.standardMarketTheme

/** The theme of the card-on-file screens: Market's standard one. */
val cardOnFileTheme = standardMarketTheme
