/*
 * Checks two small pieces of catalog sync setup: the feature list that
 * SupportedFeaturesProvider.Builder produces under each of its add calls, and the empty answer
 * NoOnline gives to a batch retrieve. Every builder is new, so the list from the default build is
 * the baseline that later lists are compared with or subtracted from.
 */
package com.squareup.cogs

import com.squareup.api.sync.CatalogFeature
import com.squareup.api.sync.CatalogFeature.APPORTIONED_SERVICE_CHARGE
import com.squareup.api.sync.CatalogFeature.CUSTOM_SERVICE_CHARGE
import com.squareup.api.sync.CatalogFeature.FAVORITES_LIST
import com.squareup.api.sync.CatalogFeature.FLOOR_PLANS
import com.squareup.api.sync.CatalogFeature.INCLUDE_NONSTOCKABLE
import com.squareup.api.sync.CatalogFeature.MENU_GROUPS
import com.squareup.api.sync.CatalogFeature.SURCHARGES
import com.squareup.api.sync.CatalogFeature.WHOLE_PURCHASE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SupportedFeaturesProviderTest {
  @Test fun builderAddsTheFeaturesThatItsFlagsAskFor() {
    val standard = SupportedFeaturesProvider.Builder().build().featuresToSync
    assertEquals(15, standard.size)
    assertTrue(WHOLE_PURCHASE in standard && FLOOR_PLANS !in standard)

    val restaurant = SupportedFeaturesProvider.Builder().addRestaurantFeatures().build()
    assertTrue(restaurant.featuresToSync.containsAll(listOf(MENU_GROUPS, FLOOR_PLANS)))

    val retail = SupportedFeaturesProvider.Builder().addRetailFeatures(true, false).build()
    assertTrue(retail.featuresToSync.containsAll(listOf(FAVORITES_LIST, INCLUDE_NONSTOCKABLE)))
    assertFalse(CatalogFeature.INCLUDE_NONSELLABLE in retail.featuresToSync)

    // Apportioning alone adds the custom service charge, once, and no surcharges.
    val apportioned = SupportedFeaturesProvider.Builder()
      .addServiceChargesFeatures(false, true, false).build().featuresToSync
    // List subtraction keeps the order of the left side and drops every element found in the
    // baseline. An equal two-element result therefore also shows that the custom service charge
    // was not added twice.
    assertEquals(listOf(APPORTIONED_SERVICE_CHARGE, CUSTOM_SERVICE_CHARGE), apportioned - standard)
    assertFalse(SURCHARGES in apportioned)

    // The cast succeeds on the JVM, so only an UnsupportedOperationException from add passes. A
    // successful add reaches the AssertionError, and the catch does not swallow it.
    try {
      (apportioned as MutableList<CatalogFeature>).add(SURCHARGES)
      throw AssertionError("the features to sync could be changed")
    } catch (expected: UnsupportedOperationException) {
    }
  }

  @Test fun noOnlineAnswersABatchRetrieveWithNoObjects() {
    assertEquals(emptyList<Any>(), NoOnline().batchRetrieveCatalogConnectV2Objects(listOf("a")).get())
  }
}
