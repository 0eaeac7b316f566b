/*
 * Checks that the market item tile flow follows its feature flag. latest returns each flag's live
 * flow, so flipping the flag changes the tile value without asking again.
 */
package com.squareup.settings.tileappearance

import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class UseFeatureFlagItemTileConfigurationTest {
  @Test fun marketItemTileFollowsItsFeature() {
    // One flow per feature, all starting false.
    val flags = Feature.values().associateWith { MutableStateFlow(false) }
    val features = object : Features {
      override fun isEnabled(feature: Feature): Boolean = flags.getValue(feature).value
      // The live flow itself is returned rather than a copy, which lets the tile follow later
      // changes.
      override fun latest(feature: Feature): StateFlow<Boolean> = flags.getValue(feature)
    }
    val tiles = UseFeatureFlagItemTileConfiguration(features).shouldShowMarketItemTile()
    assertEquals(false, tiles.value)
    // Only this flag changes, and the same tiles flow now reads true.
    flags.getValue(Feature.SHOW_MARKET_ITEM_TILE).value = true
    assertEquals(true, tiles.value)
  }
}
