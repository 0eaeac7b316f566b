/*
 * Records recent touch events for each live activity so they can be dumped as text. While its
 * Mortar scope is active it listens to activity lifecycle callbacks. Each created activity gets
 * its own deque, keyed by class name plus identity hash, and a touch hook appends a copy of each
 * event, keeping at most 40. Destroying the activity drops its entry. buildTouchEventLog prints
 * each key followed by its events, in the map's insertion order.
 */
package com.squareup.log.touch

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_POINTER_DOWN
import android.view.MotionEvent.ACTION_POINTER_UP
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.ActivityLifecycleCallbacksAdapter
import java.util.ArrayDeque
import java.util.Deque
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Keeps track of and allows building a log of touches.
 * See [buildTouchEventLog]
 */
@SingleIn(AppScope::class)
class ActivityTouchEventsInterceptor @Inject constructor(
    private val application: Application
) : Scoped {
  /**
   * Maps activity identities (class name and identity hash code) to touch event deques for
   * different activities.
   */
  private val lastMotionEvents: MutableMap<String, Deque<MotionEvent>> = linkedMapOf()
  private val lifecycleCallbacks = object : ActivityLifecycleCallbacks by ActivityLifecycleCallbacksAdapter() {
    override fun onActivityCreated(
      activity: Activity,
      savedInstanceState: Bundle?
    ) {
      startTrackingEvents(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
      stopTrackingEvents(activity)
    }
  }

  /**
   * Callbacks run only between entering and exiting the scope, so activities created earlier are
   * never tracked.
   */
  override fun onEnterScope(scope: MortarScope) {
    application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
  }

  override fun onExitScope() {
    application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
  }

  fun buildTouchEventLog(): String {
    return lastMotionEvents.map { (activityName, events) ->
      val touchEventsStr = events.joinToString("\n")
      "$activityName\n$touchEventsStr"
    }.joinToString("\n")
  }

  private fun startTrackingEvents(activity: Activity) {
    val eventDeque = ArrayDeque<MotionEvent>()
    // Including the identity hash keeps two instances of one activity class in separate logs.
    lastMotionEvents[uniqueName(activity)] = eventDeque
    activity.handleTouchEvent { handleTouchEvent(it, eventDeque) }
  }

  private fun handleTouchEvent(
    event: MotionEvent,
    eventDeque: ArrayDeque<MotionEvent>
  ): Boolean {
    var isGhostTouch = false
    // A DOWN is flagged as a ghost touch when the last recorded event is a MOVE or pointer up/down
    // with a later timestamp. The flag is returned to the hook.
    if (event.action == ACTION_DOWN && !eventDeque.isEmpty()) {
      eventDeque.last.run {
        val lastAction = actionMasked
        isGhostTouch = (lastAction == ACTION_MOVE || lastAction == ACTION_POINTER_DOWN || lastAction == ACTION_POINTER_UP)
            && this.eventTime > event.eventTime
      }
    }
    // The event is copied because the framework recycles the instance it dispatches. Once the
    // count passes 40, the oldest copy is dropped.
    eventDeque.addLast(MotionEvent.obtain(event))
    if (eventDeque.size > MAX_EVENTS_PER_ACTIVITY) {
      eventDeque.removeFirst()
    }

    return isGhostTouch
  }

  private fun stopTrackingEvents(activity: Activity) {
    lastMotionEvents.remove(uniqueName(activity))
  }

  private fun uniqueName(activity: Activity) = "${activity.javaClass.name}-${System.identityHashCode(activity)}"

  companion object {
    private const val MAX_EVENTS_PER_ACTIVITY = 40
  }
}
