/*
 * Immutable screen state for the payment sound settings page, bundling the toggle value, its
 * change callback and back-navigation handling.
 */
package com.squareup.checkoutflow.settings.paymentsounds

import com.squareup.workflow.pos.legacy.LayerRendering

data class PaymentSoundSettingsScreen(
  val allowCardNetworkSounds: Boolean,
  val setAllowCardNetworkSounds: (Boolean) -> Unit,
  val shouldShowBackButton: Boolean,
  val onBack: () -> Unit,
  val blueBannerRendering: LayerRendering? = null
) : LayerRendering
