package com.squareup.ui

/** One of the app's own activities. */
interface SquareActivity {
  /** What the app's activities ask of the app component; nothing is asked yet. */
  interface ParentAppComponent
}
