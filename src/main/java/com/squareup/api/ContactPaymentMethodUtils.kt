package com.squareup.api

import com.squareup.sdk.reader2.payment.Card

/** The card on file [data], as Reader SDK 2 names a card; [cardId] is its token. */
fun toV2Card(data: ContactPaymentCardData, cardId: String): Card = Card(
  data.brand, data.lastFourDigits, data.expirationMonth, data.expirationYear, cardId, data.cardholderName
)
