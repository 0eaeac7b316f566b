package com.squareup.externalpayments.paywithcashapp.state

/** Tells whether paying with Cash App is on; only its type is used here. */
interface PayWithCashStateProvider
