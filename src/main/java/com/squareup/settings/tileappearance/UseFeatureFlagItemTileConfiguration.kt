/*
 * Ties the app-wide item tile configuration to a feature flag, so the market item tile shows
 * whenever the latest SHOW_MARKET_ITEM_TILE value reported by Features is true.
 */
package com.squareup.settings.tileappearance

import com.squareup.dagger.AppScope
import com.squareup.settings.server.Features
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class UseFeatureFlagItemTileConfiguration
@Inject constructor(
  private val features: Features
) : ItemTileConfiguration {

  override fun shouldShowMarketItemTile(): StateFlow<Boolean> =
    features.latest(Features.Feature.SHOW_MARKET_ITEM_TILE)
}
