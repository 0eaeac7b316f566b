/*
 * Supplies a fixed RootContainerConfiguration for the app scope, with applets v2 turned off, the
 * Classic feature set and a constant comparison key.
 */
package com.squareup.rootcontainer

import com.squareup.dagger.AppScope
import com.squareup.featuresets.FeatureSet
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class NoopRootContainerConfiguration @Inject constructor() : RootContainerConfiguration {
  override val isAppletsV2Enabled: Boolean = false

  override val featureSet: FeatureSet = FeatureSet.Classic

  override val comparisonKey: String = "NoopAppRefresh"
}
