/*
 * Gives previews two label cases: a text label and no label.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class PreviewLabelParameterProvider : PreviewParameterProvider<String?> {
  override val values: Sequence<String?> = sequenceOf("Label", null)
}
