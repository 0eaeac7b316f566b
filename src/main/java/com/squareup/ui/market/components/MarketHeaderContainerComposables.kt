package com.squareup.ui.market.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// The pieces of the header container previews.

internal val MarketHeaderContainerClick1: () -> Unit = {}
internal val MarketHeaderContainerClick6: () -> Unit = {}
internal val MarketHeaderContainerClick9: () -> Unit = {}
internal val MarketHeaderContainerClick10: () -> Unit = {}

internal object MarketHeaderContainerComposables {
  /** A button below the content. */
  val lambda_4: @Composable () -> Unit = MarketHeaderContainerLambda9

  /** A row of content. */
  val lambda_5: @Composable ColumnScope.() -> Unit = MarketHeaderContainerLambda7

  val lambda_7: @Composable ColumnScope.() -> Unit = MarketHeaderContainerLambda7
}
