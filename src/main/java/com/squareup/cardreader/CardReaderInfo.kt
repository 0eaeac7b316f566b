package com.squareup.cardreader

import com.squareup.protos.client.bills.CardData

/**
 * What is known of one connected card reader: its id, its type (which says how its card data is
 * read), and whether it is taking a payment.
 */
class CardReaderInfo(
  val cardReaderId: CardReaderId,
  val readerType: CardData.ReaderType
) {
  var isInPayment: Boolean = false
}
