package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Preview content: [MarketTextAreaExampleBlock] with all default arguments.
 */
internal object ComposableSingletonsMarketTextAreaKt14 {

  /**
   * No arguments are passed, so changing the block's defaults changes this preview.
   */
  @Composable
  operator fun invoke(): Unit = MarketTextAreaExampleBlock()
}
