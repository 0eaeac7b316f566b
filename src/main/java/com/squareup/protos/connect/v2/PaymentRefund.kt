package com.squareup.protos.connect.v2

/** A refund of a payment; only its type is used here. */
class PaymentRefund
