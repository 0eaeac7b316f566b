package com.squareup.payment

/** The receipt of the last payment taken; only its type is used here. */
interface ReceiptForLastPayment
