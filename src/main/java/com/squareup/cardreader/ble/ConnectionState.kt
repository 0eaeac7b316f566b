package com.squareup.cardreader.ble

/** The state of the Bluetooth LE connection to a reader. */
sealed class ConnectionState {
  class Disconnected : ConnectionState()
}
