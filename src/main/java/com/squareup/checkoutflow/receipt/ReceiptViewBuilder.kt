package com.squareup.checkoutflow.receipt

import com.squareup.workflow.pos.PosViewBuilder

/** Shows the receipt screens. */
interface ReceiptViewBuilder : PosViewBuilder
