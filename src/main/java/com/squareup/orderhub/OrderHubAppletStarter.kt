package com.squareup.orderhub

import com.squareup.util.allMethodsThrowUnsupportedOperation

/**
 * Starts the Order Hub applet.
 */
interface OrderHubAppletStarter {

  /**
   * Throws UnsupportedOperationException when it is called on NotSupported.
   */
  fun activateOrderHubApplet()

  /** A [OrderHubAppletStarter] whose methods all throw [UnsupportedOperationException]. */
  object NotSupported : OrderHubAppletStarter by allMethodsThrowUnsupportedOperation(
    OrderHubAppletStarter::class.java,
    null
  )
}
