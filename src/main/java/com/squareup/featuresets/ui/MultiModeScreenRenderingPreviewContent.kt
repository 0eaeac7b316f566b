package com.squareup.featuresets.ui

import androidx.compose.runtime.Composable
import com.squareup.sdk.reader.api.R
import com.squareup.ui.model.resources.ResourceString

/**
 * Preview content showing the screen in its content-with-image mode.
 */
internal val multiModeScreenRenderingPreviewContent: @Composable () -> Unit = {
  MultiModeScreenRendering(
    MultiModeContentRendering.MultiModeRendering.ContentWithImage(
      previewDeviceScreenSizeInfo,
      R.drawable.market_american_express_multicolor,
      R.string.order_validation_modified_title,
      ResourceString(R.string.send_reader_subheading),
      buttonText = R.string.next,
      onButtonTap = {}
    ),
    {}
  )
}
