package com.squareup.cardreader

/** The card readers that are connected now. */
interface CardReaderHub {
  val cardReaders: Collection<CardReader>
}
