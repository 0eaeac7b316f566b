package com.squareup.checkoutflow

/** Marks a screen key that may be shown over the checkout flow without ending it. */
interface AllowedInCheckoutFlowScope
