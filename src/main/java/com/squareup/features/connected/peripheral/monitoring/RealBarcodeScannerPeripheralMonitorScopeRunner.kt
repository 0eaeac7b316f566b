/*
 * Adds the barcode scanner monitor runner to the LoggedInScope set of Scoped objects; onEnterScope
 * and onExitScope are forwarded to it by Kotlin delegation, so this class holds no state of its
 * own.
 */
package com.squareup.features.connected.peripheral.monitoring

import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.features.connected.peripheral.monitoring.barcodescanner.BarcodeScannerPeripheralMonitorScopeRunner
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesMultibinding
import shadow.mortar.Scoped

@SingleIn(LoggedInScope::class)
@ContributesMultibinding(LoggedInScope::class)
@ForScope(LoggedInScope::class)
class RealBarcodeScannerPeripheralMonitorScopeRunner
@Inject
constructor(
  barcodeScannerRunner: BarcodeScannerPeripheralMonitorScopeRunner,
) : Scoped by barcodeScannerRunner
