package com.squareup.preload.ui

import com.squareup.container.ContainerTreeKey

/** Syncs what the app must have before it is used, and gives the jail screen to show until then. */
interface LegacyJailScreenChecker {
  /** The jail screen to show, or null when none is needed. */
  fun syncAndShowJailScreenIfNeeded(): ContainerTreeKey?
}
