/*
 * Contract for requesting a navigation reset and observing Reset signals.
 */
package com.squareup.appletnavigation

import kotlinx.coroutines.flow.Flow

interface ResetNavigation {
  val onResetNavigation: Flow<Reset>
  fun resetNavigation()
  object Reset
}
