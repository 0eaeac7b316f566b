package com.squareup.checkoutflow.payother

import com.squareup.workflow.pos.PosViewBuilder

/** Builds the views of the pay-another-way screen. */
interface PayOtherViewBuilder : PosViewBuilder
