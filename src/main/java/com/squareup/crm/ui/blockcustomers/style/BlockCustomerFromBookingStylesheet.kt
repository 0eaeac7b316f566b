package com.squareup.crm.ui.blockcustomers.style

import com.squareup.ui.market.components.MarketBannerStyle
import com.squareup.ui.market.core.theme.MarketStylesheet

/** The styles of the block-from-booking screens, from the Market ones. */
class BlockCustomerFromBookingStylesheet(marketStylesheet: MarketStylesheet) {
  /** The banner of a blocked customer: in the warning colour. */
  val bannerStyle = MarketBannerStyle(
    marketStylesheet.labelStyle(), marketStylesheet.colors.warning, marketStylesheet.spacings.spacing200
  )
}
