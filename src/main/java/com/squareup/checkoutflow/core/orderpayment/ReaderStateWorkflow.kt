package com.squareup.checkoutflow.core.orderpayment

/** Follows the card readers' state during a payment; only its type is used here. */
interface ReaderStateWorkflow
