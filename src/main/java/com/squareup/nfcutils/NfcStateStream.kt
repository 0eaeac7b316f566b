package com.squareup.nfcutils

/** Tells whether the device's NFC is on, as it changes. */
interface NfcStateStream
