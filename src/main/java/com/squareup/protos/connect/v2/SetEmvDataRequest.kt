package com.squareup.protos.connect.v2

/** Sets the EMV data of a chip card payment; only its type is used here. */
class SetEmvDataRequest
