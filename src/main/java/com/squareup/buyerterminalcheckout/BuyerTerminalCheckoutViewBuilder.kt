package com.squareup.buyerterminalcheckout

import com.squareup.workflow.pos.PosViewBuilder

/** Builds the views of a checkout taken on a buyer terminal. */
interface BuyerTerminalCheckoutViewBuilder : PosViewBuilder
