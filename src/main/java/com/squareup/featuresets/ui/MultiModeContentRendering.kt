/*
 * Holds the state for a screen that shows either a loading state or image-backed content, plus a
 * close callback. Content wraps MultiModeScreenRendering in Market themes and hands it that state
 * unchanged.
 */
package com.squareup.featuresets.ui

import androidx.compose.runtime.Composable
import com.squareup.market.workflow.MarketComposeRendering
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.theme.MarketThemes
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.DeviceScreenSizeInfo
import com.squareup.workflow1.ui.ViewEnvironment

class MultiModeContentRendering(
  val multiModeContent: MultiModeRendering,
  val onCloseTap: () -> Unit
) : MarketComposeRendering {
  /**
   * Sealed, so a when over it can cover both cases without an else branch.
   */
  sealed class MultiModeRendering {
    data object Loading : MultiModeRendering()

    /**
     * subtitleBold is nullable and both flags default to false, so callers set only the fields
     * that differ.
     */
    data class ContentWithImage(
      val deviceScreenSizeInfo: DeviceScreenSizeInfo,
      val imageContent: Int,
      val title: Int,
      val subtitle: TextModel<CharSequence>,
      val subtitleBold: Int? = null,
      val buttonText: Int,
      val isV2Experiment: Boolean = false,
      val isPaymentsMode: Boolean = false,
      val onButtonTap: () -> Unit
    ) : MultiModeRendering()
  }

  @Composable override fun Content(viewEnvironment: ViewEnvironment) {
    // Both the standard theme and the dialog-with-image theme are applied over default traits.
    MarketThemes(
      baseTraits = MarketTraits(),
      themes = arrayOf(
        standardMarketTheme,
        marketDialogWithImageContentTheme
      )
    ) {
      // The close callback goes down as is; this class adds only the theme context.
      MultiModeScreenRendering(
        multiModeContent = multiModeContent,
        onCloseTap = onCloseTap
      )
    }
  }
}
