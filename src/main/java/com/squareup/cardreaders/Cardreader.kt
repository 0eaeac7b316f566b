/*
 * Models a card reader's state as a closed hierarchy, so a `when` over Cardreader can be
 * exhaustive. Disconnected states may carry why the last connection ended, while connected states
 * derive their identifier from a connection id and expose a device id. Smart readers also expose
 * live messages, errors, battery, firmware and tamper state, and they take input through
 * sendMessage.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.ReaderError
import com.squareup.cardreader.ReaderMessage
import com.squareup.util.Strings
import io.reactivex.Observable

sealed class Cardreader {
    abstract val identifier: CardreaderIdentifier
    abstract val name: String

    sealed class Disconnected : Cardreader() {
        /**
         * This is null by default in every subclass, so a reader with no recorded disconnect
         * carries no reason.
         */
        abstract val disconnectReason: DisconnectionReason?

        data class Connecting(
            override val identifier: CardreaderIdentifier,
            override val disconnectReason: DisconnectionReason? = null,
            val hardwareRevisionId: String?,
            override val name: String
        ) : Disconnected()

        data class Idle(
            override val identifier: CardreaderIdentifier,
            override val disconnectReason: DisconnectionReason? = null,
            override val name: String
        ) : Disconnected()

        data class Searching(
            override val identifier: CardreaderIdentifier,
            override val disconnectReason: DisconnectionReason? = null,
            override val name: String
        ) : Disconnected()
    }

    sealed class Connected : Cardreader() {
        /**
         * The identifier is derived rather than stored, so it cannot drift from its connection id.
         */
        override val identifier
            get() = cardreaderConnectionId.cardreaderIdentifier
        abstract val interactionReadiness: InteractionReadiness
        abstract val cardreaderConnectionId: CardreaderConnectionId
        abstract val type: CardreaderType
        abstract val deviceId: String

        data class ConnectedMagstripe(
            override val cardreaderConnectionId: CardreaderConnectionId,
            override val type: CardreaderType,
            override val interactionReadiness: InteractionReadiness = InteractionReadiness(
                Readiness.NotReady.NotConnected,
                Readiness.NotReady.NotConnected,
                Readiness.Ready.Online,
                Readiness.NotReady.NotConnected,
                Readiness.NotReady.NotConnected,
                false
            ),
            override val name: String,
            private val posDeviceId: String
        ) : Connected() {
            /**
             * This is hashed once at construction from the POS device id plus ":R4", so magstripe
             * readers on one POS device share an id.
             */
            override val deviceId = Strings.createMD5Hash("$posDeviceId:R4")
        }

        abstract class ConnectedSmart : Connected() {
            /**
             * This is lazy because subclasses override serialNumber, and those fields are unset
             * while this base class initializes.
             */
            override val deviceId by lazy { serialNumber }

            abstract val serialNumber: String
            abstract val messages: Observable<ReaderMessage.ReaderOutput>
            abstract val errors: Set<ReaderError>
            abstract val batteryState: BatteryState
            abstract val firmwareVersion: String
            abstract val fwupState: FirmwareUpdateReadiness
            abstract val cardInserted: Boolean
            abstract val tamperState: TamperState
            abstract fun sendMessage(message: ReaderMessage.ReaderInput)
            abstract fun identify()
        }
    }
}
