package com.squareup.checkout.v2.home

/** What the checkout applet starts with. */
data class CheckoutAppletProps(val configuration: CheckoutAppletConfiguration)

/** What the checkout applet reports to its runner; only its type is used here. */
sealed class CheckoutAppletWorkflowOutput
