package com.squareup.cardreaders

/** Names a card reader by the way it is reached: one subtype per connection kind. */
sealed class CardreaderIdentifier {
  abstract val name: String

  /** A reader in the headphone jack. */
  data class AudioCardreaderIdentifier(override val name: String) : CardreaderIdentifier()

  data class BleCardreaderIdentifier(val macAddress: String, override val name: String) : CardreaderIdentifier()

  data class UsbCardreaderIdentifier(override val name: String) : CardreaderIdentifier()

  /** The device's own NFC, used to take taps (tap to pay). */
  data class EmbeddedCardreaderIdentifier(override val name: String) : CardreaderIdentifier()

  /** The reader built into the device the app runs on. */
  data class InternalCardreaderIdentifier(override val name: String) : CardreaderIdentifier()

  /** A reader of another device that this one talks to. */
  data class RemoteCardreaderIdentifier(override val name: String) : CardreaderIdentifier()
}

/** One connection to a reader: a reconnection gets a new [connectionNumber]. */
data class CardreaderConnectionId(
  val cardreaderIdentifier: CardreaderIdentifier,
  val connectionNumber: Int
)

/** Why a reader is disconnected. */
enum class DisconnectionReason
