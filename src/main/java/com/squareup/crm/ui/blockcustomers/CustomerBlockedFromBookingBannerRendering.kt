/*
 * Wraps the banner as a workflow rendering: Content sets up a Market theme, builds the stylesheet
 * from it and draws the banner.
 */
package com.squareup.crm.ui.blockcustomers

import androidx.compose.runtime.Composable
import com.squareup.crm.ui.blockcustomers.style.BlockCustomerFromBookingStylesheet
import com.squareup.market.workflow.MarketComposeRendering
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.theme.MarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.workflow1.ui.ViewEnvironment

public class CustomerBlockedFromBookingBannerRendering: MarketComposeRendering {
  @Composable
  override fun Content(viewEnvironment: ViewEnvironment) {
    // Default traits with the standard Market theme.
    MarketThemes(MarketTraits(), standardMarketTheme) {
      // This runs inside MarketThemes, so the stylesheet is taken from the theme set up on the
      // line above.
      val stylesheet = BlockCustomerFromBookingStylesheet(MarketContext.marketStylesheet())
      CustomerBlockedFromBookingBanner(stylesheet = stylesheet)
    }
  }
}
