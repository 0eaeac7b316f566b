package com.squareup.thread.enforcer

import android.os.Looper

/** Checks that code runs on the thread it must run on. */
interface ThreadEnforcer {
  /** Throws unless called on the thread that this checks for: the main thread unless it says otherwise. */
  fun confine() = check(Looper.getMainLooper().isCurrentThread) {
    "Must run on the main thread, not on ${Thread.currentThread().name}."
  }
}
