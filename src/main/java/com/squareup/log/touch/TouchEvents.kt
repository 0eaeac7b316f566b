package com.squareup.log.touch

import android.app.Activity
import android.view.MotionEvent
import curtains.DispatchState
import curtains.TouchEventInterceptor
import curtains.touchEventInterceptors

/**
 * Shows [handler] each touch event that this activity's window dispatches, before the activity
 * gets it. An event for which [handler] returns true is consumed there.
 */
internal fun Activity.handleTouchEvent(handler: (MotionEvent) -> Boolean) {
  window.touchEventInterceptors += TouchEventInterceptor { event, dispatch ->
    if (handler(event)) DispatchState.Consumed else dispatch(event)
  }
}
