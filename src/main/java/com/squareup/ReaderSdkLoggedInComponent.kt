/*
 * Builds the Reader SDK's logged-in scope runner by handing LoggedInScopeRunner_Factory its 41
 * collaborators, by position. These come from four sources: the objects this component was built
 * with, fresh instances made on the spot, the system notification manager, and a stoppable
 * executor on the main looper. The scoped services and bus services come from
 * ReaderSdkLoggedInModule. Each call makes a new runner with new collaborators, since nothing is
 * cached. The arguments are positional, so their order must follow the runner's constructor. tasks
 * and pendingCaptures share a type, so swapping them would still compile.
 */
package com.squareup

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.squareup.account.ServerClock
import com.squareup.analytics.Analytics
import com.squareup.autocapture.AutoCaptureJobCreator
import com.squareup.autocapture.AutoCaptureTimerStarter
import com.squareup.badbus.BadBus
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
import com.squareup.payment.NoopOfflineModeMonitor
import com.squareup.payment.ledger.TransactionLedgerManager
import com.squareup.payment.offline.ForwardedPaymentManager
import com.squareup.playintegrity.PlayIntegrityRunner
import com.squareup.printers.PrinterScoutSchedulerLegacy
import com.squareup.queue.QueueServiceStarter
import com.squareup.queue.redundant.PendingCapturesQueueConformer
import com.squareup.queue.redundant.StoredPaymentsQueueConformer
import com.squareup.queue.redundant.TasksQueueConformer
import com.squareup.queue.sqlite.PendingCapturesSqliteQueue
import com.squareup.safetynet.SafetyNetRunner
import com.squareup.sdk.reader.authorization.RealAuthorizationManager
import com.squareup.sdk.reader.hardware.IntentReaderManager
import com.squareup.thread.executor.Executors
import com.squareup.tickets.NoTicketsModule
import com.squareup.wavpool.swipe.HeadsetConnectionListener
import shadow.com.squareup.picasso3.Picasso

/**
 * The component of a signed-in account's scope, written by hand as no annotation processor runs:
 * [ReaderSdkLoggedInModule]'s bindings, the app component's objects that it is handed, and the
 * classes that the logged-in runner takes; what it takes and can't be made here yet is null.
 */
class ReaderSdkLoggedInComponent(
  private val application: Application,
  private val analytics: Analytics,
  private val bus: BadBus,
  private val queueServiceStarter: QueueServiceStarter,
  private val authorizationManager: RealAuthorizationManager,
  private val readerManager: IntentReaderManager,
  private val picasso: Picasso
) : CommonLoggedInComponent {
  /**
   * The six nulls fill, in order, readerEarlyPowerupOpportunist, pendingTransactionsStore, tasks,
   * pendingCaptures, printJobQueue and queueBertPublicKeyManager. The executor runs on the main
   * looper, so the work that the runner stops on exit ran on the main thread.
   * NoopOfflineModeMonitor is one object, so that same object is both registered with the scope
   * and put on the bus. The notification service comes back untyped and is cast to
   * NotificationManager.
   */
  override fun loggedInScopeRunner(): LoggedInScopeRunner = LoggedInScopeRunner_Factory.newInstance(
    analytics, bus, DipperEventHandler(), CardReaderPowerMonitor(), ActiveCardReader(),
    DippedCardTracker(), null, ForwardedPaymentManager(),
    application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager, null,
    picasso, TransactionLedgerManager(),
    null, PaymentCounter(), null, PrinterScoutSchedulerLegacy(), NoTicketsModule.provideTickets(),
    ServerClock(), Executors.stoppableHandlerExecutor(Handler(Looper.getMainLooper()), true), null,
    NoopOfflineModeMonitor, SafetyNetRunner(), PlayIntegrityRunner(), CuratedImage(), null,
    queueServiceStarter, AutoCaptureJobCreator(), AutoCaptureTimerStarter(),
    StoredPaymentsQueueConformer(), PendingCapturesQueueConformer(), TasksQueueConformer(),
    PendingCapturesSqliteQueue.PendingCapturesLogger(), ApiUrlSelector.LoggedInUrlMonitor(),
    ReaderEventBusBoy(),
    ReaderSdkLoggedInModule.provideForLoggedInSetScoped(authorizationManager, readerManager),
    ReaderSdkLoggedInModule.provideAdditionalBusServices(), HeadsetConnectionListener(),
    ContinuousLocationMonitor(), BuyerLocaleOverride(application), CashDrawerShiftManagerFactory()
  )
}
