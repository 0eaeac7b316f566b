package com.squareup.usb

/** Takes the intents of USB devices that are plugged in. */
interface UsbAttachedActivity {
  /** What it asks of the app component; nothing is asked yet. */
  interface Component
}

/** Takes the broadcasts of USB devices that are unplugged. */
interface UsbDetachedReceiver {
  /** What it asks of the app component; nothing is asked yet. */
  interface Component
}
