package com.squareup.applet.legacy

import io.reactivex.Observable

/** The legacy applet that is selected. */
interface AppletSelection {
  /** The selected applet, each time it changes. */
  fun selectedApplet(): Observable<LegacyApplet>

  /** Every selection, also a repeated one. */
  fun selectedAppletUnfiltered(): Observable<LegacyApplet>
}
