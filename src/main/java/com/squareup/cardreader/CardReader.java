package com.squareup.cardreader;

/** A connected card reader. */
public interface CardReader {
  CardReaderInfo getCardReaderInfo();

  /** Stops the payment that the reader is taking. */
  void cancelPayment();
}
