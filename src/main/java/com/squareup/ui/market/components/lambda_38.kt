/*
 * Composable lambda that passes lambda_37 to PreviewColorModeBox as its content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.PreviewColorModeBox

internal val lambda_38: @Composable () -> Unit =
    { PreviewColorModeBox(content = lambda_37) }
