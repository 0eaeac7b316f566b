package com.squareup.features.connected.peripheral.monitoring.cardreader

/** Shows the card readers' state while the merchant is logged in. */
interface CardreaderPeripheralMonitorScopeRunner : shadow.mortar.Scoped
