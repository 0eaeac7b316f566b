package com.squareup.checkoutflow.datamodels

/** The loyalty part of the checkout service's answer to a payment. */
class CheckoutResponseLoyaltyDetails
