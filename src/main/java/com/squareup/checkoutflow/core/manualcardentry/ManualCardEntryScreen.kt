package com.squareup.checkoutflow.core.manualcardentry

import com.squareup.CountryCode
import com.squareup.checkoutflow.core.upsellbanner.UpsellBannerData
import com.squareup.ui.LinkSpanData
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow.pos.legacy.LayerRendering
import shadow.com.squareup.Card

/** The screen where a card is keyed in and charged. */
data class ManualCardEntryScreen(
  val title: TextModel<CharSequence>,
  val hint: TextModel<CharSequence>,
  val countryCode: CountryCode?,
  val showPostalCode: Boolean,
  val linkSpanData: LinkSpanData,
  val upsellBannerData: UpsellBannerData?,
  val onChargeClicked: (Card?) -> Unit,
  val onPanWarning: () -> Unit,
  val onBack: () -> Unit
) : LayerRendering
