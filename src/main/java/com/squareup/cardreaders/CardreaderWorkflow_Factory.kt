/*
 * Builds a CardreaderWorkflow for one reader by combining eleven shared dependencies, each held
 * behind a javax.inject Provider, with a reader identifier and init parameters passed in at call
 * time. get resolves every provider when it is called and hands the values to newInstance, which
 * calls the CardreaderWorkflow constructor in a fixed argument order. create only stores the
 * providers and resolves none of them, so no dependency is built until get runs.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.deviceid.DeviceIdProvider
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Providers are kept unresolved here; whether each get() call yields a fresh or shared object
 * depends on how that provider is bound.
 */
class CardreaderWorkflow_Factory(
  private val deviceIdProvider: Provider<DeviceIdProvider>,
  private val cardreaderConnectionFactory: Provider<CardreaderConnectionFactory>,
  private val lcrFactory: Provider<LcrFactory>,
  private val readinessWorkflowFactory: Provider<ReaderReadinessFactory>,
  private val loggerFactory: Provider<StateLoggerFactory>,
  private val readerMessenger: Provider<CardreaderMessenger>,
  private val eventWorkflowFactory: Provider<ReaderEventWorkflowFactory>,
  private val coreDumpWorkflowFactory: Provider<CoreDumpWorkflowFactory>,
  private val cardreadersEventLogger: Provider<CardreadersEventLogger>,
  private val fwupProgressTracker: Provider<FirmwareUpdateProgressTracker>,
  private val cardreaderStore: Provider<CardreaderStore>,
) {
  /**
   * Calls get() on all eleven providers each time and puts the two call-time arguments second and
   * third, after the device id provider, to match newInstance's parameter order. Each call builds
   * a new CardreaderWorkflow, so two calls with the same identifier give two separate workflows.
   */
  fun get(
    cardreaderIdentifier: CardreaderIdentifier,
    cardreaderInitParameters: CardreaderInitParameters,
  ): CardreaderWorkflow = newInstance(
      deviceIdProvider.get(),
      cardreaderIdentifier,
      cardreaderInitParameters,
      cardreaderConnectionFactory.get(),
      lcrFactory.get(),
      readinessWorkflowFactory.get(),
      loggerFactory.get(),
      readerMessenger.get(),
      eventWorkflowFactory.get(),
      coreDumpWorkflowFactory.get(),
      cardreadersEventLogger.get(),
      fwupProgressTracker.get(),
      cardreaderStore.get()
  )

  companion object {
    // JvmStatic lets Java code call this as a static method on the class without going through the
    // companion object.
    @JvmStatic
    fun create(
      deviceIdProvider: Provider<DeviceIdProvider>,
      cardreaderConnectionFactory: Provider<CardreaderConnectionFactory>,
      lcrFactory: Provider<LcrFactory>,
      readinessWorkflowFactory: Provider<ReaderReadinessFactory>,
      loggerFactory: Provider<StateLoggerFactory>,
      readerMessenger: Provider<CardreaderMessenger>,
      eventWorkflowFactory: Provider<ReaderEventWorkflowFactory>,
      coreDumpWorkflowFactory: Provider<CoreDumpWorkflowFactory>,
      cardreadersEventLogger: Provider<CardreadersEventLogger>,
      fwupProgressTracker: Provider<FirmwareUpdateProgressTracker>,
      cardreaderStore: Provider<CardreaderStore>,
    ): CardreaderWorkflow_Factory = CardreaderWorkflow_Factory(
        deviceIdProvider,
        cardreaderConnectionFactory,
        lcrFactory,
        readinessWorkflowFactory,
        loggerFactory,
        readerMessenger,
        eventWorkflowFactory,
        coreDumpWorkflowFactory,
        cardreadersEventLogger,
        fwupProgressTracker,
        cardreaderStore
    )

    // Takes already-resolved values, so a caller that holds the instances can build a workflow
    // without any providers.
    @JvmStatic
    fun newInstance(
      deviceIdProvider: DeviceIdProvider,
      cardreaderIdentifier: CardreaderIdentifier,
      cardreaderInitParameters: CardreaderInitParameters,
      cardreaderConnectionFactory: CardreaderConnectionFactory,
      lcrFactory: LcrFactory,
      readinessWorkflowFactory: ReaderReadinessFactory,
      loggerFactory: StateLoggerFactory,
      readerMessenger: CardreaderMessenger,
      eventWorkflowFactory: ReaderEventWorkflowFactory,
      coreDumpWorkflowFactory: CoreDumpWorkflowFactory,
      cardreadersEventLogger: CardreadersEventLogger,
      fwupProgressTracker: FirmwareUpdateProgressTracker,
      cardreaderStore: CardreaderStore,
    ): CardreaderWorkflow = CardreaderWorkflow(
        deviceIdProvider,
        cardreaderIdentifier,
        cardreaderInitParameters,
        cardreaderConnectionFactory,
        lcrFactory,
        readinessWorkflowFactory,
        loggerFactory,
        readerMessenger,
        eventWorkflowFactory,
        coreDumpWorkflowFactory,
        cardreadersEventLogger,
        fwupProgressTracker,
        cardreaderStore
    )
  }
}
