package com.squareup.location

import android.location.Location

/** Where the device is, when it knows. */
interface LocationProvider {
  fun getLocation(): Location?
}
