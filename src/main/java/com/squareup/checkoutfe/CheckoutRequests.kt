package com.squareup.checkoutfe

/** Takes a checkout's payment; only its type is used here. */
class CheckoutRequest

/** Completes a checkout, once its payments are taken; only its type is used here. */
class CompleteCheckoutRequest
