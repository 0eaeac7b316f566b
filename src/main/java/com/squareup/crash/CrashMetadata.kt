package com.squareup.crash

/** What a crash report carries beside the crash. */
interface CrashMetadata {
  /** Adds what it knows to the reports; nothing is asked of it yet. */
  interface Client
}
