package com.squareup.marketscreen.compose

/** What a [MarketDialog] shows above its title: nothing, or one of the header icons. */
sealed interface HeaderState {
  object None : HeaderState

  sealed interface Icon : HeaderState {
    object Happy : Icon

    object Warning : Icon
  }
}
