package com.squareup.payment.v2

/** The seller's settings of orders (open orders, naming); only its type is used here. */
interface OrderSettings
