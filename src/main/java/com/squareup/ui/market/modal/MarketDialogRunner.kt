package com.squareup.ui.market.modal

import android.view.View

/** A [BaseMarketDialogRunner] whose modal shows a [contentView]. */
interface MarketDialogRunner : BaseMarketDialogRunner {
  var contentView: View
}
