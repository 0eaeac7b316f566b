/*
 * A layer rendering that can produce a market dialog rendering of itself.
 */
package com.squareup.ui.orderhub.order

import com.squareup.marketscreen.compose.MarketDialogRendering
import com.squareup.workflow.pos.legacy.LayerRendering

interface OrderDetailMarketDialog : LayerRendering {
  fun toMarketDialog(): MarketDialogRendering
}
