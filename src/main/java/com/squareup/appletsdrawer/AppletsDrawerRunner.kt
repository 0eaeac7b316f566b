/*
 * Controls the applets drawer: callers read or watch its open and closed states, lock it, allow
 * swipe opening and toggle it.
 */
package com.squareup.appletsdrawer

import io.reactivex.Observable

/** The drawer that lists the applets. */
interface AppletsDrawerRunner {
  val isDrawerOpen: Boolean

  fun drawerStatePublisher(): Observable<DrawerState>

  fun setLocked(shouldLock: Boolean)

  fun setSwipeOpenEnabled(enabled: Boolean)

  fun toggleDrawer()
}

enum class DrawerState {
  OPEN,
  CLOSED
}
