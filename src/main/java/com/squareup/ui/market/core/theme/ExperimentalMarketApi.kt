package com.squareup.ui.market.core.theme

/** Marks Market API that may still change. */
annotation class ExperimentalMarketApi
