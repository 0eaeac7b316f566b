package com.squareup.x2

import javax.inject.Inject

/** Tells whether the app runs on the seller's X2 device ("Hodor"). */
class BadMaybeSquareDeviceCheck @Inject constructor() {
  /** False: this SDK runs on the app's own device, never on an X2. */
  fun badIsHodorCheck(): Boolean = false
}
