// Stands in for a chip card reader (a device): a plain one whose card slot a caller fills and empties.
package com.squareup.cardreader

/** A chip card reader: inserting and removing a card is reported to [dippedCardTracker]. */
class ChipCardReaderDevice(
  val cardReaderId: CardReaderId,
  private val dippedCardTracker: DippedCardTracker
) {
  fun insertCard() = dippedCardTracker.onCardInserted(cardReaderId)

  fun removeCard() = dippedCardTracker.onCardRemoved(cardReaderId)
}
