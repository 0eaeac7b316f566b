/*
 * Bundles three boolean conditions into one value with data-class equality and copy.
 */
package com.squareup.orderhub.analytics

data class StopReasons(
  val featureFlagOn: Boolean,
  val hasAutoPrinters: Boolean,
  val exitScope: Boolean,
)
