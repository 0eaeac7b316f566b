package com.squareup.dipper.events

import com.squareup.cardreader.lcr.CrsTmnMessage

/** What the reader reports during a TMN transaction. */
sealed class TmnEvent {
  /** The reader asks for [displayRequest] to be shown to the buyer. */
  data class OnTmnDisplayRequestEvent(val displayRequest: CrsTmnMessage) : TmnEvent()
}
