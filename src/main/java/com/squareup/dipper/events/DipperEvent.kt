/*
 * Defines a closed set of events for device connection, payment approval and signal strength, each
 * naming its device; since the class is sealed, a when over it can cover every case without an
 * else branch.
 */
package com.squareup.dipper.events

import com.squareup.cardreader.ble.ConnectionState

@Deprecated("Use Cardreaders and CardreaderPayments.")
sealed class DipperEvent {
    /**
     * Each subtype overrides this, so callers can read the device without matching on the subtype.
     */
    abstract val device: BleDevice

    data class BleConnectionSuccess(
            override val device: BleDevice
    ) : DipperEvent()

    data class BleAlreadyConnected(
            override val device: BleDevice
    ) : DipperEvent()

    data class BleConnectionFailure(
            override val device: BleDevice,
            val errorType: BleErrorType,
            val attemptNumber: Int,
            val isTerminal: Boolean,
            val disconnectionEvent: ConnectionState.Disconnected? = null
    ) : DipperEvent()

    data class PaymentApproved(
            override val device: BleDevice,
            val cardReaderId: Int
    ) : DipperEvent()

    data class RssiReceived(
            override val device: BleDevice,
            val rssi: Int
    ) : DipperEvent()
}
