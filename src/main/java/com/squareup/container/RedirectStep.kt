package com.squareup.container

import shadow.flow.History

/** A step of the container's redirect pipeline, which each history passes before it is shown. */
fun interface RedirectStep {
  /** The history to go to instead of [destination], or null to let it through. */
  fun maybeRedirect(destination: History): History?
}
