/*
 * Activity-scoped singleton AppletsDrawerRunner with no drawer, carrying the Noop annotation: it
 * reports the drawer closed and ignores every lock, swipe and toggle call.
 */
package com.squareup.appletsdrawer

import com.squareup.dagger.ActivityScope
import com.squareup.rootcontainer.dagger.Noop
import io.reactivex.Observable
import shadow.com.squareup.anvil.annotations.ContributesBinding

@Noop
@ContributesBinding(ActivityScope::class)
object NoAppletsDrawerRunner : AppletsDrawerRunner {
  override val isDrawerOpen: Boolean = false
  /**
   * Observable.never neither emits nor completes, so subscribers wait without receiving a
   * DrawerState.
   */
  override fun drawerStatePublisher(): Observable<DrawerState> = Observable.never()
  override fun setLocked(shouldLock: Boolean) {}
  override fun setSwipeOpenEnabled(enabled: Boolean) {}
  override fun toggleDrawer() {}
}
