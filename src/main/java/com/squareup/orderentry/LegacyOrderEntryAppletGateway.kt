package com.squareup.orderentry

/** Opens the order entry applet from other applets. */
interface LegacyOrderEntryAppletGateway {
  fun hasOrderEntryApplet(): Boolean

  fun activateApplet()
}
