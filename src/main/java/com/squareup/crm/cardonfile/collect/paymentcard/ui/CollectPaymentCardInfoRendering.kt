/*
 * Renders the card-entry screen in Compose: both variants share one Content body that shows
 * CollectPaymentCardInfoContent inside the card-on-file and standard Market themes, and differ
 * only in the layer hint that picks full or partial modal presentation.
 */
package com.squareup.crm.cardonfile.collect.paymentcard.ui

import androidx.compose.runtime.Composable
import com.squareup.crm.cardonfile.cardOnFileTheme
import com.squareup.market.workflow.MarketComposeRendering
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.theme.MarketThemes
import com.squareup.workflow.pos.MarketLayer
import com.squareup.workflow.pos.ViewLayerHint
import com.squareup.workflow1.ui.ViewEnvironment

interface CollectPaymentCardInfoRendering : MarketComposeRendering {
  val data: CollectPaymentCardInfoScreenData

  @Composable
  override fun Content(viewEnvironment: ViewEnvironment) {
    // Default MarketTraits are used, and cardOnFileTheme is listed before standardMarketTheme.
    MarketThemes(
      traits = MarketTraits(),
      themes = arrayOf(
        cardOnFileTheme,
        standardMarketTheme,
      ),
    ) {
      CollectPaymentCardInfoContent(data)
    }
  }

  @ViewLayerHint(
    marketLayer = MarketLayer.FULL_MODAL,
    useMarketDesign = true
  )
  /**
   * Carries the same data and content as PartialModal, so choosing between the two only changes
   * the modal layer.
   */
  data class FullModal(
    override val data: CollectPaymentCardInfoScreenData,
  ) : CollectPaymentCardInfoRendering

  @ViewLayerHint(
    marketLayer = MarketLayer.PARTIAL_MODAL,
    useMarketDesign = true
  )
  data class PartialModal(
    override val data: CollectPaymentCardInfoScreenData,
  ) : CollectPaymentCardInfoRendering
}
