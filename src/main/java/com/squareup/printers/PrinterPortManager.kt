package com.squareup.printers

import android.app.Application
import javax.inject.Inject
import shadow.com.starmicronics.stario.StarIOPort

/** Keeps the ports of Bluetooth Star printers open between print jobs, one per port name. */
class PrinterPortManager @Inject constructor(private val application: Application) {
  private val ports = mutableMapOf<String, StarIOPort>()

  @Synchronized
  fun getPort(portName: String, portSettings: String): StarIOPort =
    ports.getOrPut(portName) { StarIOPort.getPort(portName, portSettings, TIMEOUT_MS, application) }

  /** Keeps the port open for the next job, unless [closePort]. */
  @Synchronized
  fun releasePort(portName: String, closePort: Boolean) {
    if (closePort) ports.remove(portName)?.let { StarIOPort.releasePort(it) }
  }

  private companion object {
    const val TIMEOUT_MS = 10_000
  }
}
