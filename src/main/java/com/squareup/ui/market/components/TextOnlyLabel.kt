/*
 * Holds a composable that shows a MarketLabel with only its text, using the default label style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object TextOnlyLabel {
    /**
     * content is built with composableLambdaInstance instead of a plain lambda.
     */
    @Suppress("ktlint:standard:property-naming")
    val content = composableLambdaInstance(549946235, false) @Composable {
        MarketLabel("This is the MarketLabel")
    }
}
