package com.squareup.payment

import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardData.ReaderType
import okio.ByteString.Companion.toByteString

/** Card data made from what a reader read. */
object CardConverterUtils {
  /** The card data of a reader of [readerType] that read [bytes]: its swipe or reader data. */
  @JvmStatic
  fun createCardDataFromBytes(readerType: ReaderType, bytes: ByteArray): CardData {
    val data = bytes.toByteString()
    val builder = CardData.Builder().reader_type(readerType)
    when (readerType) {
      ReaderType.R4 -> builder.r4_card(CardData.R4Card.Builder().encrypted_reader_data(data).build())
      ReaderType.R6 -> builder.r6_card(CardData.R6Card.Builder().encrypted_swipe_data(data).build())
      ReaderType.A10 -> builder.a10_card(CardData.A10Card.Builder().encrypted_reader_data(data).build())
      ReaderType.T2 -> builder.t2_card(CardData.T2Card.Builder().encrypted_swipe_data(data).build())
      ReaderType.UNENCRYPTED -> builder.unencrypted_card(CardData.UnencryptedCard.Builder().track_data(data.utf8()).build())
      else -> error("No card data of a $readerType reader is read from bytes")
    }
    return builder.build()
  }
}
