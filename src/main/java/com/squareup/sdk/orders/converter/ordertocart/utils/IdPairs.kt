package com.squareup.sdk.orders.converter.ordertocart.utils

import com.squareup.protos.client.IdPair

/** An order's uid is the bill's client id. */
fun String.toIdPair(): IdPair = IdPair.Builder().client_id(this).build()
