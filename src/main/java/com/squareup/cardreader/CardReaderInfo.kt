package com.squareup.cardreader

/** What is known of one connected card reader: its id and whether it is taking a payment. */
class CardReaderInfo(val cardReaderId: CardReaderId) {
  var isInPayment: Boolean = false
}
