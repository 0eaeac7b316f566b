/*
 * Exercises the upsell dialog of MultiModeContentRendering. The first test composes it in a
 * ComponentActivity, idles the main looper and reads the merged semantics tree to check the texts,
 * the close icon's description and both click handlers. The second test builds the stylesheet from
 * the standard theme plus the dialog theme. It checks the title, button and row styles against the
 * light color dictionary.
 */
package com.squareup.featuresets.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.squareup.featuresets.ui.MultiModeContentRendering.MultiModeRendering.ContentWithImage
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.createMarketContextAndWrap
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.DeviceScreenSizeInfo
import com.squareup.workflow1.ui.ViewEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The upsell dialog is composed inside its own themes (MultiModeContentRendering.Content); the
 * first test composes it in an activity and reads its semantics, the others slice the themes as it
 * does and read the stylesheet that the dialog is drawn with.
 */
@RunWith(RobolectricTestRunner::class)
class MultiModeContentRenderingTest {
  @Test fun upsellDialogForAMissingFeatureShowsItsTextsAndButtons() {
    // Each callback appends a word, so the string also records the order in which the taps
    // arrived.
    var taps = ""
    val phone = DeviceScreenSizeInfo(true, true, false, false, false, false, false, 420, 1080)
    val upsell = MultiModeContentRendering(
      ContentWithImage(
        phone, R.drawable.subscription_tier_pos_upsell_modal_logo, R.string.subscription_tier_pos_upsell_modal_header,
        TextModel.create("Reports need Plus."), R.string.subscription_tier_change_tier, R.string.subscription_tier_continue,
        onButtonTap = { taps += "continue " }
      ),
      onCloseTap = { taps += "close " }
    )
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent { upsell.Content(ViewEnvironment.EMPTY) }
    // Idling the main looper lets the first composition run before the semantics are read.
    shadowOf(Looper.getMainLooper()).idle()
    // The content frame's first child is the ComposeView made by setContent, and its first child
    // is the root that implements ViewRootForTest.
    val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    val nodes = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)

    // The body node joins the given TextModel with a fixed sentence. Texts come out in tree order:
    // header, body, then the button label.
    assertEquals(
      listOf("Upgrade your plan to use this feature", "Reports need Plus. Change your plan at any time.", "Continue"),
      nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    )
    // The close icon is the single node that carries a content description.
    assertEquals(listOf("Close"), nodes.single { it.config.getOrNull(SemanticsProperties.ContentDescription) != null }
      .config[SemanticsProperties.ContentDescription])
    // The OnClick actions are invoked directly instead of simulating touches. The action button
    // goes first, so taps must read "continue close ".
    for (tag in listOf("action-button", "close-button")) {
      nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == "market-content-with-image-dialog-$tag" }
        .config[SemanticsActions.OnClick].action!!()
    }
    assertEquals("continue close ", taps)
  }

  @Test fun upsellDialogForAMissingFeatureIsStyledByItsTheme() {
    val styleSheet = upsellStyleSheet()

    // The large title is 32 sp, start-aligned and black on the light palette, and the button fill
    // uses the emphasis color.
    assertEquals(FixedDimen(32f, FixedDimen.Unit.SP), styleSheet.titleLabelStyleLarge.textStyle.fontSize.value)
    assertEquals(MarketTextAlignment.Start, styleSheet.titleLabelStyleLarge.textAlignment)
    assertEquals(lightMarketStyleDictionaryColors.textBlack, styleSheet.titleLabelStyleLarge.textColor.default)
    assertEquals(lightMarketStyleDictionaryColors.emphasis, styleSheet.buttonStyle.fillColors.default)
    assertRows(styleSheet, lightMarketStyleDictionaryColors)
  }

  /**
   * Wraps the application context with default MarketTraits and the two themes, then reads the
   * MultiModeContentStyleSheet from that wrapped context.
   */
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
    // Text style and row block style are shared, so the two rows differ in color and not in type
    // or layout.
    assertEquals(upgrade.elementsStyle.textStyle, downgrade.elementsStyle.textStyle)
    assertEquals(upgrade.rowBlockStyle, downgrade.rowBlockStyle)
  }
}
