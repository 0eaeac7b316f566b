package com.squareup.sdk.reader.checkout

/** What a Reader SDK checkout gives back to the app that started it: the payment's [transactionId]. */
data class CheckoutResult(val transactionId: String)
