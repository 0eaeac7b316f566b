package com.squareup.connectivity

/** Whether the device can reach the internet. */
enum class InternetState {
  CONNECTED,
  NOT_CONNECTED,
}
