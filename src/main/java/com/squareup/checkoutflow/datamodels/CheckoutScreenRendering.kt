package com.squareup.checkoutflow.datamodels

import com.squareup.workflow.pos.legacy.LayerRendering

/** What a step of the checkout shows: one [screen]. */
data class CheckoutScreenRendering(val screen: LayerRendering)
