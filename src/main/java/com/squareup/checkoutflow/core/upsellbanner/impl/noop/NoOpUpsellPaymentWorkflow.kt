package com.squareup.checkoutflow.core.upsellbanner.impl.noop

/** The upsell of payments where there is none to show. */
class NoOpUpsellPaymentWorkflow
