package com.squareup.payments.uicomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Content specific to the payment being displayed for Contactless Payment components.
 *
 * @param view the view to be drawn on top of the Contactless Payment Animation's Squirqle
 * @param alignment the alignment when the view is drawn on top of the Contactless Payment
 * Animation's Squirqle
 */
public data class PaymentTypeContent(val view: @Composable () -> Unit, val alignment: Alignment = Alignment.Center)
