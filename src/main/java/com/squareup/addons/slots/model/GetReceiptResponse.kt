package com.squareup.addons.slots.model

/** An add-on's answer to the payment-complete slot: the [receiptText] it keeps for the order. */
data class GetReceiptResponse(val receiptText: String)
