package com.squareup.dipper.events

/** A Bluetooth LE card reader, by its address. */
data class BleDevice(val macAddress: String)

/** Why connecting to a Bluetooth LE reader failed. */
enum class BleErrorType
