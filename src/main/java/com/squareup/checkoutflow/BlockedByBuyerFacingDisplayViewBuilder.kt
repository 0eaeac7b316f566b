package com.squareup.checkoutflow

import com.squareup.workflow.pos.PosViewBuilder

/** Builds the view shown while the buyer-facing display takes the payment. */
interface BlockedByBuyerFacingDisplayViewBuilder : PosViewBuilder
