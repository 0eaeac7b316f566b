package com.squareup.connectivity

/** The kind of connection that the device reaches the internet through. */
enum class InternetConnectionType {
  WIFI,
  CELLULAR,
  OTHER,
  NONE
}
