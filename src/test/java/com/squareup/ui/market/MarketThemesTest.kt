/*
 * Composes the Market stylesheet in light mode, then again after switching Robolectric to night
 * qualifiers. Each time it checks that the color tokens and the primary button's fill come from
 * the matching light or dark token set. composedStylesheet captures the stylesheet read while a
 * throwaway host composes. A last host, composed without the theme, looks the stylesheet up from
 * the Android context and expects NoMarketStylesheetException.
 */
package com.squareup.ui.market

import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.NoMarketStylesheetException
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.theme.marketStylesheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MarketThemesTest {
  private fun composedStylesheet(): MarketStylesheet {
    lateinit var stylesheet: MarketStylesheet
    MarketComposeHost { stylesheet = MarketContext.marketStylesheet() }
    return stylesheet
  }

  @Test fun marketThemesSliceTheStylesheetFromTheTokensOfTheColorMode() {
    val light = composedStylesheet()
    assertEquals(lightMarketStyleDictionaryColors, light.colorTokens)
    assertEquals(lightMarketStyleDictionaryColors.emphasis, light.buttonStyle(Button.Rank.PRIMARY).fillColors.default)

    // The leading + adds night to the current qualifiers, so the next host composes in the dark
    // configuration.
    RuntimeEnvironment.setQualifiers("+night")
    val dark = composedStylesheet()
    assertEquals(darkMarketStyleDictionaryColors, dark.colorTokens)
    assertEquals(darkMarketStyleDictionaryColors.emphasis, dark.buttonStyle(Button.Rank.PRIMARY).fillColors.default)

    var failure: Throwable? = null
    MarketComposeHost(themed = false) {
      val context = LocalContext.current
      // runCatching keeps the exception inside the composition, so the host is still built and the
      // failure is checked afterwards.
      failure = runCatching { context.stylesheet<MarketStylesheet>() }.exceptionOrNull()
    }
    assertTrue(failure is NoMarketStylesheetException)
  }
}
