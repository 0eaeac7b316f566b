/*
 * Ties the signed-in account's services to the life of its Mortar scope. On entry, the
 * offline-mode monitor and each service in the additional set are registered with the scope as
 * Scoped children. Then each bus registrant subscribes to the root bus: first the additional ones,
 * then the offline monitor. Each handle that a subscription returns is disposed when the scope
 * exits. On exit the runner stops the serial executor it was given. Of the constructor's 41
 * parameters only five are kept as fields; the rest are only taken.
 */
package com.squareup

import android.app.NotificationManager
import com.squareup.account.ServerClock
import com.squareup.analytics.Analytics
import com.squareup.autocapture.AutoCaptureJobCreator
import com.squareup.autocapture.AutoCaptureTimerStarter
import com.squareup.badbus.BadBus
import com.squareup.badbus.BadBusRegistrant
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.cardreader.CardReaderPowerMonitor
import com.squareup.cardreader.DippedCardTracker
import com.squareup.cardreader.PaymentCounter
import com.squareup.cardreader.dipper.ActiveCardReader
import com.squareup.cardreader.dipper.DipperEventHandler
import com.squareup.cashdrawershiftmanagerfactory.CashDrawerShiftManagerFactory
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.log.terminal.ReaderEventBusBoy
import com.squareup.merchantimages.CuratedImage
import com.squareup.payment.OfflineModeMonitor
import com.squareup.payment.ReaderEarlyPowerupOpportunist
import com.squareup.payment.ledger.TransactionLedgerManager
import com.squareup.payment.offline.ForwardedPaymentManager
import com.squareup.payment.offline.QueueBertPublicKeyManager
import com.squareup.payment.pending.PendingTransactionsStore
import com.squareup.playintegrity.PlayIntegrityRunner
import com.squareup.print.PrintJobQueue
import com.squareup.printers.PrinterScoutSchedulerLegacy
import com.squareup.queue.QueueServiceStarter
import com.squareup.queue.redundant.PendingCapturesQueueConformer
import com.squareup.queue.redundant.StoredPaymentsQueueConformer
import com.squareup.queue.redundant.TasksQueueConformer
import com.squareup.queue.retrofit.RetrofitQueue
import com.squareup.queue.sqlite.PendingCapturesSqliteQueue
import com.squareup.safetynet.SafetyNetRunner
import com.squareup.thread.executor.StoppableSerialExecutor
import com.squareup.tickets.Tickets
import com.squareup.wavpool.swipe.HeadsetConnectionListener
import shadow.com.squareup.mortar.MortarScopes
import shadow.com.squareup.picasso3.Picasso
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Runs the signed-in account's scope: on entering it, it registers the offline monitor and the
 * [additionalServices] with the scope and the bus services on the root bus; on leaving it, it stops
 * the signed-in account's executor. [LoggedInScopeRunner_Factory] hands it the rest of what the
 * signed-in account's scope holds; a collaborator that this build has no implementation of is null.
 */
@Suppress("UNUSED_PARAMETER", "LongParameterList")
class LoggedInScopeRunner(
  analytics: Analytics,
  private val rootBus: BadBus,
  dipperEventHandler: DipperEventHandler,
  cardReaderPowerMonitor: CardReaderPowerMonitor,
  activeCardReader: ActiveCardReader,
  dippedCardTracker: DippedCardTracker,
  readerEarlyPowerupOpportunist: ReaderEarlyPowerupOpportunist?,
  forwardedPaymentManager: ForwardedPaymentManager,
  notificationManager: NotificationManager,
  pendingTransactionsStore: PendingTransactionsStore?,
  picasso: Picasso,
  transactionLedgerManager: TransactionLedgerManager,
  tasks: RetrofitQueue?,
  paymentCounter: PaymentCounter,
  pendingCaptures: RetrofitQueue?,
  printerScoutScheduler: PrinterScoutSchedulerLegacy,
  tickets: Tickets.InternalTickets,
  serverClock: ServerClock,
  private val loggedInExecutor: StoppableSerialExecutor,
  printJobQueue: PrintJobQueue?,
  private val offlineModeMonitor: OfflineModeMonitor,
  safetyNetRunner: SafetyNetRunner,
  playIntegrityRunner: PlayIntegrityRunner,
  curatedImage: CuratedImage,
  queueBertPublicKeyManager: QueueBertPublicKeyManager?,
  queueServiceStarter: QueueServiceStarter,
  autoCaptureJobCreator: AutoCaptureJobCreator,
  autoCaptureTimerStarter: AutoCaptureTimerStarter,
  storedPaymentsQueueConformer: StoredPaymentsQueueConformer,
  pendingCapturesQueueConformer: PendingCapturesQueueConformer,
  tasksQueueConformer: TasksQueueConformer,
  pendingCapturesLogger: PendingCapturesSqliteQueue.PendingCapturesLogger,
  loggedInUrlMonitor: ApiUrlSelector.LoggedInUrlMonitor,
  readerBusBoy: ReaderEventBusBoy,
  private val additionalServices: Set<Scoped>,
  private val additionalBusServices: AdditionalBusServices,
  headsetConnectionListener: HeadsetConnectionListener,
  locationMonitor: ContinuousLocationMonitor,
  buyerLocaleOverride: BuyerLocaleOverride,
  cashDrawerShiftManagerFactory: CashDrawerShiftManagerFactory
) : Scoped {
  // Mortar calls a registered service's onEnterScope as it is registered and its onExitScope when
  // the scope is destroyed, so what is registered here lives exactly as long as the account's
  // scope.
  override fun onEnterScope(scope: MortarScope) {
    // The offline monitor is used twice: here as a Scoped service, and below as a bus registrant,
    // so it must be both.
    scope.register(offlineModeMonitor)
    // The services arrive as a Set, so a service appears only once; an empty set registers nothing
    // beyond the offline monitor.
    additionalServices.forEach(scope::register)
    (additionalBusServices.getServices() + offlineModeMonitor).forEach {
      // getServices() is asked anew on each entry; even when it returns an empty list, the offline
      // monitor is still put on the bus, last. Tying each handle to the scope ends every bus
      // subscription when the account's scope goes away.
      MortarScopes.disposeOnExit(scope, it.registerOnBus(rootBus))
    }
  }

  // The executor is stopped only here, and nothing in this class restarts it.
  override fun onExitScope() = loggedInExecutor.stop()

  /** What registers on the root bus while an account is signed in, beside the offline monitor. */
  fun interface AdditionalBusServices {
    // Being a fun interface, it can be supplied as a lambda; the runner calls it once per scope
    // entry.
    fun getServices(): List<BadBusRegistrant>
  }
}
