/*
 * Feeds item-tile previews with combinations of tile variant, availability state and whether the
 * remove button is shown. The three sets are combined by cartesianProduct, and each combination is
 * unpacked by position into PreviewData.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.squareup.ui.market.icons.MarketIcons

class PreviewDataProvider: PreviewParameterProvider<PreviewDataProvider.PreviewData> {
  data class PreviewData(
    val variant: MarketItemTile.Variant,
    val availability: MarketItemTile.Availability,
    val removeButton: Boolean
  )

  private val variantSet = setOf(
    MarketItemTile.Variant.Group,
    MarketItemTile.Variant.Item,
    MarketItemTile.Variant.Function(MarketIcons.customIcon)
  )

  private val availabilitySet = setOf(
    MarketItemTile.Availability.Unspecified,
    MarketItemTile.Availability.Count("99+"),
    MarketItemTile.Availability.Unavailable
  )

  private val removeButtonSet = setOf(true, false)

  private val previewData: List<PreviewData> = cartesianProduct(
    variantSet,
    availabilitySet,
    removeButtonSet
  ).map {
    /**
     * The casts assume each combination keeps argument order: index 0 from variantSet, 1 from
     * availabilitySet and 2 from removeButtonSet.
     */
    PreviewData(
      variant = it[0] as MarketItemTile.Variant,
      availability = it[1]  as MarketItemTile.Availability,
      removeButton = it[2] as Boolean
    )
  }

  /**
   * previewData is built once per provider, and this sequence replays the same list on every
   * iteration.
   */
  override val values: Sequence<PreviewData> = sequence {
    yieldAll(previewData)
  }
}
