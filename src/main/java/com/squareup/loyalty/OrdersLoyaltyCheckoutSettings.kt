package com.squareup.loyalty

/** The loyalty settings of an orders checkout; only its type is used here. */
interface OrdersLoyaltyCheckoutSettings
