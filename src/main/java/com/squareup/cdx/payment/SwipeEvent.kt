package com.squareup.cdx.payment

import shadow.com.squareup.Card

/** What a reader reports for a swipe. */
sealed class SwipeEvent {
  data class SuccessfulSwipe(val cardSwipeData: CardSwipeData) : SwipeEvent()

  /** A swipe that the reader could not read. */
  object FailedSwipe : SwipeEvent()

  /** The card that a swipe read. */
  data class CardSwipeData(val card: Card)
}
