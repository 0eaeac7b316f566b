package com.squareup.cardreader

import javax.inject.Inject

/** The comms protocol versions that this build's card reader library speaks. */
class CardReaderConstants @Inject constructor() {
  fun transportProtocolVersion() = 1

  fun appProtocolVersion() = 1

  fun epProtocolVersion() = 1
}
