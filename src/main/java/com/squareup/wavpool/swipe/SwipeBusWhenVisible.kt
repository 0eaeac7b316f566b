package com.squareup.wavpool.swipe

import io.reactivex.Observable

/** The card swipes of the readers, passed on only while the app is in the foreground. */
interface SwipeBusWhenVisible {
  fun successfulSwipes(): Observable<SwipeEvents.SuccessfulSwipe>
}
