package com.squareup.flowlegacy

import android.os.Parcelable

/** Shows a popup for what it is given, a popup that gives no result back. */
open class NoResultPopupPresenter<D : Parcelable> {
  /** What the popup shows now; null while none is shown. */
  var showing: D? = null
    private set

  fun show(info: D) {
    showing = info
  }

  fun dismiss() {
    showing = null
  }
}
