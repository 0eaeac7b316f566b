package com.squareup.orderhub.helpers.print.kitchennames

import com.squareup.print.KitchenNamePairs
import io.reactivex.Single

/** Looks up the kitchen-facing names that the catalog gives items, variations and modifiers. */
interface KitchenNameLookup {
  fun lookupKitchenNamePairs(
    itemIds: Set<String>,
    variationIds: Set<String>,
    modifierIds: Set<String>
  ): Single<KitchenNamePairs>
}
