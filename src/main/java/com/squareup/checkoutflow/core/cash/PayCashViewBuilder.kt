package com.squareup.checkoutflow.core.cash

import com.squareup.workflow.pos.PosViewBuilder

/** Builds the views of the pay-by-cash screen. */
interface PayCashViewBuilder : PosViewBuilder
