package com.squareup.applet.legacy

import shadow.flow.History

/** Makes the history that the container goes to. */
fun interface HistoryFactory {
  fun createHistory(): History
}
