package com.squareup.accessibility

import android.view.View

/** Takes a view whose accessibility output is to be scrubbed. */
interface AccessibilityScrubberSetup {
  fun takeView(view: View)
}
