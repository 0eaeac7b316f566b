package com.squareup.buyercheckout

/** The settings of the customer-facing checkout; only its type is used here. */
interface CustomerCheckoutSettings
