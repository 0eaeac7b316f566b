package com.squareup.protos.client.push

/** The wallet that a push payment is paid from. */
enum class WalletPaymentMethod { CASH_APP, PAYPAY }
