package com.squareup.btscan

/** Tells whether Bluetooth is on, as it changes. */
interface BluetoothStatusStream
