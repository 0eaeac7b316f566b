package com.squareup.featuresets.ui

import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.createMarketContextAndWrap
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.model.resources.FixedDimen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The upsell dialog is composed inside its own themes (MultiModeContentRendering.Content); these
 * tests slice them as that does, and read the stylesheet that the dialog is drawn with.
 */
@RunWith(RobolectricTestRunner::class)
class MultiModeContentRenderingTest {
  @Test fun upsellDialogForAMissingFeatureIsStyledByItsTheme() {
    val styleSheet = upsellStyleSheet()

    assertEquals(FixedDimen(32f, FixedDimen.Unit.SP), styleSheet.titleLabelStyleLarge.textStyle.fontSize.value)
    assertEquals(MarketTextAlignment.Start, styleSheet.titleLabelStyleLarge.textAlignment)
    assertEquals(lightMarketStyleDictionaryColors.textBlack, styleSheet.titleLabelStyleLarge.textColor.default)
    assertEquals(lightMarketStyleDictionaryColors.emphasis, styleSheet.buttonStyle.fillColors.default)
    assertRows(styleSheet, lightMarketStyleDictionaryColors)
  }

  @Test fun inNightModeTheDialogTakesTheDarkPalette() {
    upsellStyleSheet()
    RuntimeEnvironment.setQualifiers("+night")

    assertRows(upsellStyleSheet(), darkMarketStyleDictionaryColors)
  }

  private fun upsellStyleSheet(): MultiModeContentStyleSheet =
    createMarketContextAndWrap(
      RuntimeEnvironment.getApplication(),
      MarketTraits(),
      listOf(standardMarketTheme, marketDialogWithImageContentTheme)
    ).stylesheet()

  /** Benefits that are kept show on the emphasis fill; those lost on the critical one, in the same text. */
  private fun assertRows(styleSheet: MultiModeContentStyleSheet, colors: MarketStyleDictionary.Colors) {
    val upgrade = styleSheet.marketRowStyleUpgrade
    val downgrade = styleSheet.marketRowStyleDowngrade
    assertEquals(colors.emphasisFill, upgrade.elementsStyle.fillColors.default)
    assertEquals(colors.critical10, downgrade.elementsStyle.fillColors.default)
    assertEquals(colors.textBlack, downgrade.elementsStyle.textColors.default)
    assertEquals(upgrade.elementsStyle.textStyle, downgrade.elementsStyle.textStyle)
    assertEquals(upgrade.rowBlockStyle, downgrade.rowBlockStyle)
  }
}
