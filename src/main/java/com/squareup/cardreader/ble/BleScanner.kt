package com.squareup.cardreader.ble

/** Scans for Bluetooth LE card readers. */
interface BleScanner
