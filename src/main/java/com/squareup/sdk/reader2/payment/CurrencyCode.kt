package com.squareup.sdk.reader2.payment

/** The currencies that payments are taken in, named as the server's currency codes are. */
enum class CurrencyCode {
  AUD, CAD, JPY, GBP, USD, EUR
}
