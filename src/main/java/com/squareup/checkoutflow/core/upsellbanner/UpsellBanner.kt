package com.squareup.checkoutflow.core.upsellbanner

import android.content.res.Resources
import com.squareup.settings.server.Features
import com.squareup.workflow1.ui.Screen
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

/** What an upsell banner offers; only its type is used here. */
class UpsellBannerData

/** An upsell banner for [data], which [onDismiss] hides. */
data class UpsellBannerRendering(
  val data: UpsellBannerData,
  val onDismiss: () -> Unit
) : Screen

/** Decides which upsell banner a payment screen shows; it holds what it decides from. */
class UpsellBannerHelper(
  val resources: Resources,
  val features: Features,
  val sharedPreferences: RxSharedPreferences
)
