package com.squareup.features.connected.peripheral.monitoring.barcodescanner

/** Shows the barcode scanners' state while the merchant is logged in. */
interface BarcodeScannerPeripheralMonitorScopeRunner : shadow.mortar.Scoped
