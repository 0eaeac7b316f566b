package com.squareup.settings.tileappearance

import kotlinx.coroutines.flow.StateFlow

/**
 * How item tiles are drawn in the item grid.
 */
interface ItemTileConfiguration {
  fun shouldShowMarketItemTile(): StateFlow<Boolean>
}
