package com.squareup.addons.slots.model

/** An add-on's answer to the payment-complete slot: the receipt text it keeps for the order. */
class GetReceiptResponse
