package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.deviceid.DeviceIdProvider

/** The workflow that connects one card reader and runs it. */
class CardreaderWorkflow(
  private val deviceIdProvider: DeviceIdProvider,
  private val cardreaderIdentifier: CardreaderIdentifier,
  private val cardreaderInitParameters: CardreaderInitParameters,
  private val cardreaderConnectionFactory: CardreaderConnectionFactory,
  private val lcrFactory: LcrFactory,
  private val readinessWorkflowFactory: ReaderReadinessFactory,
  private val loggerFactory: StateLoggerFactory,
  private val readerMessenger: CardreaderMessenger,
  private val eventWorkflowFactory: ReaderEventWorkflowFactory,
  private val coreDumpWorkflowFactory: CoreDumpWorkflowFactory,
  private val cardreadersEventLogger: CardreadersEventLogger,
  private val fwupProgressTracker: FirmwareUpdateProgressTracker,
  private val cardreaderStore: CardreaderStore
) {
  interface Factory {
    fun create(
      cardreaderIdentifier: CardreaderIdentifier,
      cardreaderInitParameters: CardreaderInitParameters
    ): CardreaderWorkflow
  }
}

/** Makes the card reader library's objects for a reader. */
interface LcrFactory

interface ReaderReadinessFactory

interface ReaderEventWorkflowFactory

interface CoreDumpWorkflowFactory

/** Keeps the progress of the readers' firmware updates. */
interface FirmwareUpdateProgressTracker

/** Keeps the readers that the merchant paired. */
interface CardreaderStore
