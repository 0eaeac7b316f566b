package com.squareup.cardreader

import javax.inject.Inject

/**
 * Keeps track of the chip card that is inserted in a reader, as the readers report inserts and
 * removals.
 */
class DippedCardTracker @Inject constructor() {
  /** The reader that a chip card is inserted in now; null when none is. */
  @Volatile var readerWithCardInserted: CardReaderId? = null
    private set

  fun onCardInserted(readerId: CardReaderId) {
    readerWithCardInserted = readerId
  }

  fun onCardRemoved(readerId: CardReaderId) {
    if (readerWithCardInserted == readerId) readerWithCardInserted = null
  }
}
