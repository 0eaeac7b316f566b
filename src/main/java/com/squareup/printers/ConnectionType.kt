package com.squareup.printers

/** How the device reaches a printer. */
enum class ConnectionType { BT, TCP, USB, INTERNAL, FAKE_INTERNAL }
