/*
 * Read-only settings that describe how the root container is configured.
 */
package com.squareup.rootcontainer

import com.squareup.featuresets.FeatureSet

interface RootContainerConfiguration {
  val isAppletsV2Enabled: Boolean

  val featureSet: FeatureSet

  val comparisonKey: String
}
