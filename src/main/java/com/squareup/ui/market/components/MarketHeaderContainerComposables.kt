package com.squareup.ui.market.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// The pieces of the header container previews.

internal val MarketHeaderContainerClick1: () -> Unit = {}
internal val childHeaderContainerAction: () -> Unit = {}
internal val childHeaderContainerBottomButtonClick: () -> Unit = {}
internal val MarketHeaderContainerClick10: () -> Unit = {}

internal object MarketHeaderContainerComposables {
  /** A button below the content. */
  val bottomButton: @Composable () -> Unit = childHeaderContainerBottomButton

  /** A row of content. */
  val childContent: @Composable ColumnScope.() -> Unit = headerContainerRowItem

  val fixedSizeContent: @Composable ColumnScope.() -> Unit = headerContainerRowItem
}
