/*
 * Represents a connected smart card reader as an immutable snapshot of its identity and status,
 * sending inputs out through a supplied relay while outputs arrive on the messages stream.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.ReaderError
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.UserInteractionFeatureMessage
import io.reactivex.Observable

/**
 * As a data class with only read-only fields, any change in reader state needs a new instance;
 * readyState and features are read only to derive interactionReadiness.
 */
internal data class ConnectedSmartCardreader(
  override val cardreaderConnectionId: CardreaderConnectionId,
  override val identifier: CardreaderIdentifier,
  override val type: CardreaderType,
  override val messages: Observable<ReaderMessage.ReaderOutput>,
  private val outboundMessages: PublishRelay<ReaderMessage.ReaderInput>,
  private val readyState: Readiness,
  private val features: CardreaderFeatures,
  override val serialNumber: String,
  override val firmwareVersion: String,
  override val fwupState: FirmwareUpdateReadiness,
  override val cardInserted: Boolean,
  override val batteryState: BatteryState,
  override val tamperState: TamperState,
  override val errors: Set<ReaderError>,
  override val name: String
) : Cardreader.Connected.ConnectedSmart() {

  /**
   * Computed once at construction, so it never follows later changes; each input pairs the shared
   * readyState with one feature flag, and cardInserted passes through unchanged.
   */
  override val interactionReadiness =
    InteractionReadiness(
      readinessFor(readyState, features.supportsEmvDips),
      readinessFor(readyState, features.supportsEmvTaps),
      // Swipes and TMN taps are only ready for online payments.
      readinessForOnlinePayments(readyState, features.supportsSwipes),
      readinessForOnlinePayments(readyState, features.supportsTmnTaps),
      readinessForRecord(readyState, features.supportsRecord),
      cardInserted
    )

  override fun identify() = outboundMessages.accept(UserInteractionFeatureMessage.Identify)

  /**
   * PublishRelay keeps no buffer, so anything accepted here or by identify before outboundMessages
   * has a subscriber is dropped.
   */
  override fun sendMessage(message: ReaderMessage.ReaderInput) = outboundMessages.accept(message)
}
