/*
 * Exposes checkout payment settings as a Flow that scoped consumers collect for changes.
 */
package com.squareup.cartplatform.cartdata.convergence

import com.squareup.cartplatform.cartdata.model.CheckoutPaymentSettings
import kotlinx.coroutines.flow.Flow
import shadow.mortar.Scoped

interface PaymentSettingsStore : Scoped {
  val settings: Flow<CheckoutPaymentSettings>
}
