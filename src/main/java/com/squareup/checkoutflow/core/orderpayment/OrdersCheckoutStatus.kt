package com.squareup.checkoutflow.core.orderpayment

/** How the checkouts of orders stand; nothing is asked of it yet. */
interface OrdersCheckoutStatus
