/*
 * Keeps a pending-payments notification in step with how many payments are counted as not
 * forwarded. Entering the scope registers a job creator and subscribes to five combined streams,
 * which recompute one shared count field. updateNotification reads that field and either shows the
 * count or hides the notification. It runs when the streams emit while queues have conformed, and
 * on each retry event from the bus.
 */
package com.squareup.payment.pending;

import android.app.Application;

import com.squareup.account.LoggedInStatusProvider;
import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;
import com.squareup.badbus.BadBus;
import com.squareup.badbus.BadBusRegistrant;
import com.squareup.checkoutflow.offlinemode.PendingPaymentsMonitor;
import com.squareup.connectivity.InternetState;
import com.squareup.connectivity.RxConnectivityMonitor;
import com.squareup.dagger.LoggedInScope;
import com.squareup.dagger.SingleIn;
import com.squareup.notifications.PendingPaymentNotifier;
import com.squareup.queue.QueueService;
import com.squareup.queue.redundant.QueueConformerWatcher;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Rx2Tuples;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

@SingleIn(LoggedInScope.class)
public class PaymentNotifier implements BadBusRegistrant, Scoped {

  /**
   * Equals 48 hours (172,800,000 / 3,600,000 ms per hour).
   */
  public final static long PAYMENT_EXPIRATION_THRESHOLD_MS = 172800000L;

  private final Application appContext;
  private final RxConnectivityMonitor connectivityMonitor;
  private final MainThread mainThread;
  private final BackgroundJobNotificationManager jobNotificationManager;
  private final BackgroundJobManager jobManager;
  private final PendingTransactionsStore pendingTransactionsStore;
  private final PendingPaymentsMonitor pendingPaymentsMonitor;
  private final QueueConformerWatcher queueConformerWatcher;
  private final PendingPaymentNotifier pendingPaymentNotifier;
  private final LoggedInStatusProvider loggedInStatusProvider;

  /**
   * Written only by the combined subscription and read by updateNotification. It starts at 0, so a
   * retry event before the first emission hides the notification.
   */
  private int nonForwardedPendingPaymentsCount;

  @Inject public PaymentNotifier(
      Application appContext,
      RxConnectivityMonitor connectivityMonitor,
      MainThread mainThread,
      BackgroundJobNotificationManager jobNotificationManager,
      BackgroundJobManager jobManager,
      PendingTransactionsStore pendingTransactionsStore,
      PendingPaymentsMonitor pendingPaymentsMonitor,
      QueueConformerWatcher queueConformerWatcher,
      PendingPaymentNotifier pendingPaymentNotifier,
      LoggedInStatusProvider loggedInStatusProvider) {
    this.appContext = appContext;
    this.connectivityMonitor = connectivityMonitor;
    this.mainThread = mainThread;
    this.jobNotificationManager = jobNotificationManager;
    this.jobManager = jobManager;
    this.pendingTransactionsStore = pendingTransactionsStore;
    this.pendingPaymentsMonitor = pendingPaymentsMonitor;
    this.queueConformerWatcher = queueConformerWatcher;
    this.pendingPaymentNotifier = pendingPaymentNotifier;
    this.loggedInStatusProvider = loggedInStatusProvider;
  }

  /**
   * Each TaskRequiresRetry event re-evaluates the notification with the last computed count. The
   * caller owns the returned Disposable.
   */
  @Override public Disposable registerOnBus(BadBus bus) {
    return bus.events(QueueService.TaskRequiresRetry.class).subscribe(retry -> onTaskRequiresRetry());
  }

  private void onTaskRequiresRetry() {
    updateNotification();
  }

  @Override public void onEnterScope(MortarScope scope) {
    // The job creator gets this notifier itself, and registering it with the scope ties its
    // lifecycle to this scope.
    scope.register(
        new PaymentNotifierJobCreator(appContext,
            mainThread,
            jobNotificationManager,
            jobManager,
            this,
            loggedInStatusProvider));

    // combineLatest emits nothing until every one of the five sources has emitted, then emits on
    // any change. disposeOnExit ends the subscription when the scope exits, which is why
    // onExitScope is empty.
    MortarScopes.disposeOnExit(scope,
        Observable.combineLatest(
            pendingTransactionsStore.smoothedAllPendingTransactionsCount(),
            pendingTransactionsStore.smoothedRipenedAllPendingTransactionsCount(),
            pendingPaymentsMonitor.allPendingPaymentsCount(),
            connectivityMonitor.rxInternetState(),
            queueConformerWatcher.queuesConformed(),
            Rx2Tuples.toQuintuple())
            .subscribe(
                Rx2Tuples.expandQuintuple((allPendingCount, ripenedPendingCount, paymentsPendingCount, internetState, queuesConformed) -> {
                  // While online only ripened transactions count as not forwarded.
                  int transactionPendingCount = internetState == InternetState.CONNECTED
                      ? ripenedPendingCount
                      : allPendingCount;
                  // For example, online with 5 pending transactions of which 2 are ripened, plus 1
                  // pending payment, gives 2 + 1 = 3; offline the same inputs give 5 + 1 = 6.
                  nonForwardedPendingPaymentsCount = transactionPendingCount
                      + paymentsPendingCount;
                  // The count is stored even when queues have not conformed, so a later retry
                  // event still shows the fresh value.
                  if (queuesConformed) {
                    updateNotification();
                  }
                  return Unit.INSTANCE;
                })));
  }

  @Override public void onExitScope() {
  }

  public void updateNotification() {
    // A count of zero or less hides the notification rather than showing an empty one.
    if (nonForwardedPendingPaymentsCount > 0) {
      pendingPaymentNotifier.showNotification(nonForwardedPendingPaymentsCount);
    } else {
      pendingPaymentNotifier.hideNotification();
    }
  }
}
