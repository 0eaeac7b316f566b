/*
 * Builds a `LoggedInScopeRunner` for the dependency-injection graph. It holds one `Provider` for
 * each of the runner's 40 constructor arguments and resolves them only when `get()` is called.
 * `get()` asks every provider for a value in constructor order, then hands the values to
 * `newInstance`, which calls the constructor directly. `create` is the static entry point the
 * generated component uses to build the factory. `newInstance` lets code that already has concrete
 * values skip the providers entirely. Each `get()` builds a new runner; any single-instance
 * behaviour has to come from whatever wraps this factory.
 */
package com.squareup;

import android.app.NotificationManager;

import com.squareup.account.ServerClock;
import com.squareup.analytics.Analytics;
import com.squareup.autocapture.AutoCaptureJobCreator;
import com.squareup.autocapture.AutoCaptureTimerStarter;
import com.squareup.badbus.BadBus;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.cardreader.CardReaderPowerMonitor;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.DipperEventHandler;
import com.squareup.cashdrawershiftmanagerfactory.CashDrawerShiftManagerFactory;
import com.squareup.core.location.monitors.ContinuousLocationMonitor;
import com.squareup.log.terminal.ReaderEventBusBoy;
import com.squareup.merchantimages.CuratedImage;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.ReaderEarlyPowerupOpportunist;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.payment.offline.ForwardedPaymentManager;
import com.squareup.payment.offline.QueueBertPublicKeyManager;
import com.squareup.payment.pending.PendingTransactionsStore;
import com.squareup.playintegrity.PlayIntegrityRunner;
import com.squareup.print.PrintJobQueue;
import com.squareup.printers.PrinterScoutSchedulerLegacy;
import com.squareup.queue.QueueServiceStarter;
import com.squareup.queue.redundant.PendingCapturesQueueConformer;
import com.squareup.queue.redundant.StoredPaymentsQueueConformer;
import com.squareup.queue.redundant.TasksQueueConformer;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.queue.sqlite.PendingCapturesSqliteQueue;
import com.squareup.safetynet.SafetyNetRunner;
import com.squareup.thread.executor.StoppableSerialExecutor;
import com.squareup.tickets.Tickets;
import com.squareup.wavpool.swipe.HeadsetConnectionListener;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import shadow.com.squareup.picasso3.Picasso;
import shadow.mortar.Scoped;

/**
 * Implements Dagger's `Factory`, which is itself a `Provider`, so the component can treat it like
 * any other provider. All fields are final and set once in the constructor. Argument order must
 * match across the constructor, `create`, `get`, `newInstance` and the `LoggedInScopeRunner`
 * constructor. Most types differ, so the compiler catches a misordering. The two `RetrofitQueue`
 * arguments are the exception and have to be kept straight by hand.
 */
public final class LoggedInScopeRunner_Factory implements Factory<LoggedInScopeRunner> {
  /**
   * Each provider field mirrors one constructor parameter of the runner, in the same order. The
   * fields are read only inside `get()`.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the value passed to the runner as its `rootBus` argument. The field is named for that
   * role rather than for its `BadBus` type.
   */
  private final Provider<BadBus> rootBusProvider;

  private final Provider<DipperEventHandler> dipperEventHandlerProvider;

  private final Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<DippedCardTracker> dippedCardTrackerProvider;

  private final Provider<ReaderEarlyPowerupOpportunist> readerEarlyPowerupOpportunistProvider;

  private final Provider<ForwardedPaymentManager> forwardedPaymentManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<PendingTransactionsStore> pendingTransactionsStoreProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  /**
   * Has the same type as `pendingCapturesProvider`. Swapping the two in the constructor, `create`,
   * `get` or `newInstance` would still compile. The runner would then silently receive the capture
   * queue as its task queue. This one is argument 13 of `newInstance`.
   */
  private final Provider<RetrofitQueue> tasksProvider;

  private final Provider<PaymentCounter> paymentCounterProvider;

  /**
   * The second `RetrofitQueue` dependency, passed as argument 15 of `newInstance`. It must stay
   * distinct from `tasksProvider` at every call site.
   */
  private final Provider<RetrofitQueue> pendingCapturesProvider;

  private final Provider<PrinterScoutSchedulerLegacy> printerScoutSchedulerProvider;

  /**
   * Typed to the nested `InternalTickets` interface of `Tickets`, not to `Tickets` itself. Any
   * binding the component supplies must satisfy that nested type.
   */
  private final Provider<Tickets.InternalTickets> ticketsProvider;

  private final Provider<ServerClock> serverClockProvider;

  /**
   * The executor the runner receives as `loggedInExecutor`. Like every other dependency here, it
   * is fetched only when `get()` runs, not when the factory is built.
   */
  private final Provider<StoppableSerialExecutor> loggedInExecutorProvider;

  private final Provider<PrintJobQueue> printJobQueueProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<SafetyNetRunner> safetyNetRunnerProvider;

  private final Provider<PlayIntegrityRunner> playIntegrityRunnerProvider;

  private final Provider<CuratedImage> curatedImageProvider;

  private final Provider<QueueBertPublicKeyManager> queueBertPublicKeyManagerProvider;

  private final Provider<QueueServiceStarter> queueServiceStarterProvider;

  private final Provider<AutoCaptureJobCreator> autoCaptureJobCreatorProvider;

  private final Provider<AutoCaptureTimerStarter> autoCaptureTimerStarterProvider;

  private final Provider<StoredPaymentsQueueConformer> storedPaymentsQueueConformerProvider;

  private final Provider<PendingCapturesQueueConformer> pendingCapturesQueueConformerProvider;

  private final Provider<TasksQueueConformer> tasksQueueConformerProvider;

  /**
   * The nested logger type from `PendingCapturesSqliteQueue`. It is resolved and passed through
   * like every other dependency.
   */
  private final Provider<PendingCapturesSqliteQueue.PendingCapturesLogger> pendingCapturesLoggerProvider;

  /**
   * The nested `LoggedInUrlMonitor` type declared in `ApiUrlSelector`. It is passed through
   * unchanged as argument 33.
   */
  private final Provider<ApiUrlSelector.LoggedInUrlMonitor> loggedInUrlMonitorProvider;

  private final Provider<ReaderEventBusBoy> readerBusBoyProvider;

  /**
   * Delivers a whole `Set<Scoped>` as one value, not individual services.
   * `ReaderSdkLoggedInModule` contributes elements to a `Set<Scoped>` qualified with
   * `ForScope(LoggedInScope)`. The contents therefore depend on which modules the component
   * installs.
   */
  private final Provider<Set<Scoped>> additionalServicesProvider;

  /**
   * In the Reader SDK graph this resolves to the implementation from `ReaderSdkLoggedInModule`,
   * which always returns an empty list.
   */
  private final Provider<LoggedInScopeRunner.AdditionalBusServices> additionalBusServicesProvider;

  private final Provider<HeadsetConnectionListener> headsetConnectionListenerProvider;

  private final Provider<ContinuousLocationMonitor> locationMonitorProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  private final Provider<CashDrawerShiftManagerFactory> cashDrawerShiftManagerFactoryProvider;

  /**
   * Only stores the providers and calls none of them. Building the factory therefore creates no
   * dependency and triggers no side effect. Nothing here checks for null: a null provider is
   * stored as is and fails only when `get()` dereferences it.
   */
  public LoggedInScopeRunner_Factory(Provider<Analytics> analyticsProvider,
      Provider<BadBus> rootBusProvider, Provider<DipperEventHandler> dipperEventHandlerProvider,
      Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<ReaderEarlyPowerupOpportunist> readerEarlyPowerupOpportunistProvider,
      Provider<ForwardedPaymentManager> forwardedPaymentManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PendingTransactionsStore> pendingTransactionsStoreProvider,
      Provider<Picasso> picassoProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<RetrofitQueue> tasksProvider, Provider<PaymentCounter> paymentCounterProvider,
      Provider<RetrofitQueue> pendingCapturesProvider,
      Provider<PrinterScoutSchedulerLegacy> printerScoutSchedulerProvider,
      Provider<Tickets.InternalTickets> ticketsProvider,
      Provider<ServerClock> serverClockProvider,
      Provider<StoppableSerialExecutor> loggedInExecutorProvider,
      Provider<PrintJobQueue> printJobQueueProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<SafetyNetRunner> safetyNetRunnerProvider,
      Provider<PlayIntegrityRunner> playIntegrityRunnerProvider,
      Provider<CuratedImage> curatedImageProvider,
      Provider<QueueBertPublicKeyManager> queueBertPublicKeyManagerProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<AutoCaptureJobCreator> autoCaptureJobCreatorProvider,
      Provider<AutoCaptureTimerStarter> autoCaptureTimerStarterProvider,
      Provider<StoredPaymentsQueueConformer> storedPaymentsQueueConformerProvider,
      Provider<PendingCapturesQueueConformer> pendingCapturesQueueConformerProvider,
      Provider<TasksQueueConformer> tasksQueueConformerProvider,
      Provider<PendingCapturesSqliteQueue.PendingCapturesLogger> pendingCapturesLoggerProvider,
      Provider<ApiUrlSelector.LoggedInUrlMonitor> loggedInUrlMonitorProvider,
      Provider<ReaderEventBusBoy> readerBusBoyProvider,
      Provider<Set<Scoped>> additionalServicesProvider,
      Provider<LoggedInScopeRunner.AdditionalBusServices> additionalBusServicesProvider,
      Provider<HeadsetConnectionListener> headsetConnectionListenerProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<CashDrawerShiftManagerFactory> cashDrawerShiftManagerFactoryProvider) {
    // Plain field assignments in parameter order. No value is copied or wrapped, so each field
    // refers to the provider object that was passed in.
    this.analyticsProvider = analyticsProvider;
    this.rootBusProvider = rootBusProvider;
    this.dipperEventHandlerProvider = dipperEventHandlerProvider;
    this.cardReaderPowerMonitorProvider = cardReaderPowerMonitorProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.readerEarlyPowerupOpportunistProvider = readerEarlyPowerupOpportunistProvider;
    this.forwardedPaymentManagerProvider = forwardedPaymentManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.pendingTransactionsStoreProvider = pendingTransactionsStoreProvider;
    this.picassoProvider = picassoProvider;
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
    this.tasksProvider = tasksProvider;
    this.paymentCounterProvider = paymentCounterProvider;
    this.pendingCapturesProvider = pendingCapturesProvider;
    this.printerScoutSchedulerProvider = printerScoutSchedulerProvider;
    this.ticketsProvider = ticketsProvider;
    this.serverClockProvider = serverClockProvider;
    this.loggedInExecutorProvider = loggedInExecutorProvider;
    this.printJobQueueProvider = printJobQueueProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.safetyNetRunnerProvider = safetyNetRunnerProvider;
    this.playIntegrityRunnerProvider = playIntegrityRunnerProvider;
    this.curatedImageProvider = curatedImageProvider;
    this.queueBertPublicKeyManagerProvider = queueBertPublicKeyManagerProvider;
    this.queueServiceStarterProvider = queueServiceStarterProvider;
    this.autoCaptureJobCreatorProvider = autoCaptureJobCreatorProvider;
    this.autoCaptureTimerStarterProvider = autoCaptureTimerStarterProvider;
    this.storedPaymentsQueueConformerProvider = storedPaymentsQueueConformerProvider;
    this.pendingCapturesQueueConformerProvider = pendingCapturesQueueConformerProvider;
    this.tasksQueueConformerProvider = tasksQueueConformerProvider;
    this.pendingCapturesLoggerProvider = pendingCapturesLoggerProvider;
    this.loggedInUrlMonitorProvider = loggedInUrlMonitorProvider;
    this.readerBusBoyProvider = readerBusBoyProvider;
    this.additionalServicesProvider = additionalServicesProvider;
    this.additionalBusServicesProvider = additionalBusServicesProvider;
    this.headsetConnectionListenerProvider = headsetConnectionListenerProvider;
    this.locationMonitorProvider = locationMonitorProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
    this.cashDrawerShiftManagerFactoryProvider = cashDrawerShiftManagerFactoryProvider;
  }

  /**
   * Calls every provider's `get()` exactly once, left to right in the order written, before
   * `newInstance` runs. If, say, the 20th provider throws, the earlier 19 have already run, the
   * later 20 are not called, and no runner is built. Repeated calls repeat all 40 lookups. Whether
   * each lookup returns a shared or a new object depends on how the component scoped that
   * provider.
   */
  @Override
  public LoggedInScopeRunner get() {
    // For example, the 13th value comes from `tasksProvider` and the 15th from
    // `pendingCapturesProvider`. `newInstance` then maps them, by position, to its `tasks` and
    // `pendingCaptures` parameters.
    return newInstance(analyticsProvider.get(), rootBusProvider.get(), dipperEventHandlerProvider.get(), cardReaderPowerMonitorProvider.get(), activeCardReaderProvider.get(), dippedCardTrackerProvider.get(), readerEarlyPowerupOpportunistProvider.get(), forwardedPaymentManagerProvider.get(), notificationManagerProvider.get(), pendingTransactionsStoreProvider.get(), picassoProvider.get(), transactionLedgerManagerProvider.get(), tasksProvider.get(), paymentCounterProvider.get(), pendingCapturesProvider.get(), printerScoutSchedulerProvider.get(), ticketsProvider.get(), serverClockProvider.get(), loggedInExecutorProvider.get(), printJobQueueProvider.get(), offlineModeMonitorProvider.get(), safetyNetRunnerProvider.get(), playIntegrityRunnerProvider.get(), curatedImageProvider.get(), queueBertPublicKeyManagerProvider.get(), queueServiceStarterProvider.get(), autoCaptureJobCreatorProvider.get(), autoCaptureTimerStarterProvider.get(), storedPaymentsQueueConformerProvider.get(), pendingCapturesQueueConformerProvider.get(), tasksQueueConformerProvider.get(), pendingCapturesLoggerProvider.get(), loggedInUrlMonitorProvider.get(), readerBusBoyProvider.get(), additionalServicesProvider.get(), additionalBusServicesProvider.get(), headsetConnectionListenerProvider.get(), locationMonitorProvider.get(), buyerLocaleOverrideProvider.get(), cashDrawerShiftManagerFactoryProvider.get());
  }

  /**
   * The static factory the component calls. It forwards the 40 providers to the constructor
   * unchanged and in the same order. A new factory object is returned on each call.
   */
  public static LoggedInScopeRunner_Factory create(Provider<Analytics> analyticsProvider,
      Provider<BadBus> rootBusProvider, Provider<DipperEventHandler> dipperEventHandlerProvider,
      Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<ReaderEarlyPowerupOpportunist> readerEarlyPowerupOpportunistProvider,
      Provider<ForwardedPaymentManager> forwardedPaymentManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PendingTransactionsStore> pendingTransactionsStoreProvider,
      Provider<Picasso> picassoProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<RetrofitQueue> tasksProvider, Provider<PaymentCounter> paymentCounterProvider,
      Provider<RetrofitQueue> pendingCapturesProvider,
      Provider<PrinterScoutSchedulerLegacy> printerScoutSchedulerProvider,
      Provider<Tickets.InternalTickets> ticketsProvider,
      Provider<ServerClock> serverClockProvider,
      Provider<StoppableSerialExecutor> loggedInExecutorProvider,
      Provider<PrintJobQueue> printJobQueueProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<SafetyNetRunner> safetyNetRunnerProvider,
      Provider<PlayIntegrityRunner> playIntegrityRunnerProvider,
      Provider<CuratedImage> curatedImageProvider,
      Provider<QueueBertPublicKeyManager> queueBertPublicKeyManagerProvider,
      Provider<QueueServiceStarter> queueServiceStarterProvider,
      Provider<AutoCaptureJobCreator> autoCaptureJobCreatorProvider,
      Provider<AutoCaptureTimerStarter> autoCaptureTimerStarterProvider,
      Provider<StoredPaymentsQueueConformer> storedPaymentsQueueConformerProvider,
      Provider<PendingCapturesQueueConformer> pendingCapturesQueueConformerProvider,
      Provider<TasksQueueConformer> tasksQueueConformerProvider,
      Provider<PendingCapturesSqliteQueue.PendingCapturesLogger> pendingCapturesLoggerProvider,
      Provider<ApiUrlSelector.LoggedInUrlMonitor> loggedInUrlMonitorProvider,
      Provider<ReaderEventBusBoy> readerBusBoyProvider,
      Provider<Set<Scoped>> additionalServicesProvider,
      Provider<LoggedInScopeRunner.AdditionalBusServices> additionalBusServicesProvider,
      Provider<HeadsetConnectionListener> headsetConnectionListenerProvider,
      Provider<ContinuousLocationMonitor> locationMonitorProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<CashDrawerShiftManagerFactory> cashDrawerShiftManagerFactoryProvider) {
    // A direct pass-through: the parameter list and the constructor argument list are identical in
    // order.
    return new LoggedInScopeRunner_Factory(analyticsProvider, rootBusProvider, dipperEventHandlerProvider, cardReaderPowerMonitorProvider, activeCardReaderProvider, dippedCardTrackerProvider, readerEarlyPowerupOpportunistProvider, forwardedPaymentManagerProvider, notificationManagerProvider, pendingTransactionsStoreProvider, picassoProvider, transactionLedgerManagerProvider, tasksProvider, paymentCounterProvider, pendingCapturesProvider, printerScoutSchedulerProvider, ticketsProvider, serverClockProvider, loggedInExecutorProvider, printJobQueueProvider, offlineModeMonitorProvider, safetyNetRunnerProvider, playIntegrityRunnerProvider, curatedImageProvider, queueBertPublicKeyManagerProvider, queueServiceStarterProvider, autoCaptureJobCreatorProvider, autoCaptureTimerStarterProvider, storedPaymentsQueueConformerProvider, pendingCapturesQueueConformerProvider, tasksQueueConformerProvider, pendingCapturesLoggerProvider, loggedInUrlMonitorProvider, readerBusBoyProvider, additionalServicesProvider, additionalBusServicesProvider, headsetConnectionListenerProvider, locationMonitorProvider, buyerLocaleOverrideProvider, cashDrawerShiftManagerFactoryProvider);
  }

  /**
   * Builds a runner from already-resolved values and skips the providers altogether. `get()` uses
   * it after resolving everything, and callers holding concrete objects can call it themselves.
   * Values go to the runner constructor unchanged, so null handling is whatever that constructor
   * does.
   */
  public static LoggedInScopeRunner newInstance(Analytics analytics, BadBus rootBus,
      DipperEventHandler dipperEventHandler, CardReaderPowerMonitor cardReaderPowerMonitor,
      ActiveCardReader activeCardReader, DippedCardTracker dippedCardTracker,
      ReaderEarlyPowerupOpportunist readerEarlyPowerupOpportunist,
      ForwardedPaymentManager forwardedPaymentManager, NotificationManager notificationManager,
      PendingTransactionsStore pendingTransactionsStore, Picasso picasso,
      TransactionLedgerManager transactionLedgerManager, RetrofitQueue tasks,
      PaymentCounter paymentCounter, RetrofitQueue pendingCaptures,
      PrinterScoutSchedulerLegacy printerScoutScheduler, Tickets.InternalTickets tickets,
      ServerClock serverClock, StoppableSerialExecutor loggedInExecutor,
      PrintJobQueue printJobQueue, OfflineModeMonitor offlineModeMonitor,
      SafetyNetRunner safetyNetRunner, PlayIntegrityRunner playIntegrityRunner,
      CuratedImage curatedImage, QueueBertPublicKeyManager queueBertPublicKeyManager,
      QueueServiceStarter queueServiceStarter, AutoCaptureJobCreator autoCaptureJobCreator,
      AutoCaptureTimerStarter autoCaptureTimerStarter,
      StoredPaymentsQueueConformer storedPaymentsQueueConformer,
      PendingCapturesQueueConformer pendingCapturesQueueConformer,
      TasksQueueConformer tasksQueueConformer,
      PendingCapturesSqliteQueue.PendingCapturesLogger pendingCapturesLogger,
      ApiUrlSelector.LoggedInUrlMonitor loggedInUrlMonitor, ReaderEventBusBoy readerBusBoy,
      Set<Scoped> additionalServices, LoggedInScopeRunner.AdditionalBusServices additionalBusServices,
      HeadsetConnectionListener headsetConnectionListener, ContinuousLocationMonitor locationMonitor,
      BuyerLocaleOverride buyerLocaleOverride,
      CashDrawerShiftManagerFactory cashDrawerShiftManagerFactory) {
    // The only place the runner's constructor is invoked. A change to that constructor's signature
    // must be mirrored here, in `get()`, in `create`, in the constructor and in the field list.
    return new LoggedInScopeRunner(analytics, rootBus, dipperEventHandler, cardReaderPowerMonitor, activeCardReader, dippedCardTracker, readerEarlyPowerupOpportunist, forwardedPaymentManager, notificationManager, pendingTransactionsStore, picasso, transactionLedgerManager, tasks, paymentCounter, pendingCaptures, printerScoutScheduler, tickets, serverClock, loggedInExecutor, printJobQueue, offlineModeMonitor, safetyNetRunner, playIntegrityRunner, curatedImage, queueBertPublicKeyManager, queueServiceStarter, autoCaptureJobCreator, autoCaptureTimerStarter, storedPaymentsQueueConformer, pendingCapturesQueueConformer, tasksQueueConformer, pendingCapturesLogger, loggedInUrlMonitor, readerBusBoy, additionalServices, additionalBusServices, headsetConnectionListener, locationMonitor, buyerLocaleOverride, cashDrawerShiftManagerFactory);
  }
}
