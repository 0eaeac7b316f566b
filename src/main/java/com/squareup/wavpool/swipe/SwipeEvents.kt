package com.squareup.wavpool.swipe

import shadow.com.squareup.Card

/** The swipes that a card reader reports. */
class SwipeEvents {
  /** A swipe that read [card]. */
  data class SuccessfulSwipe(val card: Card)

  /** A swipe that the reader could not read. */
  class FailedSwipe
}
