/*
 * Shows the legacy HUD progress layout in Compose via AndroidView, filling its text from an
 * optional message evaluated against the current context.
 */
package com.squareup.ui.crm.v2.profile

import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.market.workflow.MarketComposeRendering
import com.squareup.sdk.reader.api.R
import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Displays the legacy hud progress view.
 */
internal class LegacyHudProgressViewRendering(private val loadingMessage: TextModel<String>? = null) :
  MarketComposeRendering {
  @Composable override fun Content(viewEnvironment: ViewEnvironment) {
    LegacyHudProgressView(loadingMessage)
  }

  @Composable fun LegacyHudProgressView(
    model: TextModel<String>? = null,
    modifier: Modifier = Modifier
  ) {

    // Read here since the non-composable factory lambda cannot read LocalContext.
    val composeContext = LocalContext.current

    AndroidView(
      factory = {
        LayoutInflater.from(it).inflate(R.layout.hud_progress_view, null, false).apply {
          // Set only when the factory inflates the view, so later message changes are not applied;
          // a null model sets null text.
          findViewById<TextView>(R.id.hud_text).text = model?.evaluate(composeContext)
        }
      },
      modifier = modifier
    )
  }
}
