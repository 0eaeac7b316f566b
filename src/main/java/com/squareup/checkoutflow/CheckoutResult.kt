package com.squareup.checkoutflow

/** How a checkout ended; no caller reads it yet. */
class CheckoutResult

/** What a checkout shows; no caller reads it yet. */
class CheckoutWorkflowRendering
