/*
 * Bundles account and reader-permission values with two functions that return feature-flag maps
 * when called, so flags can be read at call time, plus store-and-forward settings and a lazily
 * created notifier.
 */
package com.squareup.cardreaders

import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import dagger.Lazy

/**
 * Generated equality compares the function fields by reference, so two instances with different
 * lambda objects are unequal even when those lambdas return equal maps.
 */
data class CardreaderInitParameters(
  val featureFlags: () -> Map<String, Boolean>,
  val lcrFeatureFlags: () -> Map<String, Boolean>,
  val mcc: Int,
  val currencyCode: Int,
  val accountCountryCode: Int?,
  val merchantToken: String?,
  val eligibleForSquareCardProcessing: Boolean,
  val canUseR12: Boolean,
  val canUseR6: Boolean,
  val storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
  val featureFlagNotifier: Lazy<FeatureFlagNotifier>
)
