package com.squareup.cardreader

/** Bluetooth as the card readers use it: whether it is there and on. */
interface BluetoothUtils

/** Talks to the card reader of another device (a remote reader). */
interface RemoteCardreaderMessenger
