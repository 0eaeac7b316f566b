/*
 * Exposes printer capabilities as a StateFlow, so the current value can be read directly or
 * collected as it changes.
 */
package com.squareup.cartplatform.cartdata.convergence

import com.squareup.cartplatform.cartdata.model.PrinterCapabilities
import kotlinx.coroutines.flow.StateFlow
import shadow.mortar.Scoped

interface PrinterDataStore : Scoped {
  val printerCapabilities: StateFlow<PrinterCapabilities>
}
