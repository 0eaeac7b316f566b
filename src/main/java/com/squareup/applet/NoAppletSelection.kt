/*
 * Supplies an AppletSelection for the activity scope that never reports a selected applet: both
 * the filtered and the unfiltered streams complete at once without emitting.
 */
package com.squareup.applet

import com.squareup.applet.legacy.AppletSelection
import com.squareup.applet.legacy.LegacyApplet
import com.squareup.dagger.ActivityScope
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class NoAppletSelection @Inject constructor() : AppletSelection {
  override fun selectedApplet(): Observable<LegacyApplet> {
    return Observable.empty()
  }

  override fun selectedAppletUnfiltered(): Observable<LegacyApplet> {
    return Observable.empty()
  }
}
