package com.squareup.ui.main

import io.reactivex.Observable
import shadow.flow.History

/** The container that shows the legacy screens, and the history of its screen keys. */
interface PosContainer {
  fun nextHistory(): Observable<History>

  fun resetHistory()
}
