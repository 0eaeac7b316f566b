/*
 * Checks the retry screen's presenter, the store-and-forward quick-enable Exit action, the non-EMV
 * retry strategy's automatic offline retry, and the notification for pending payments.
 * BuyerScopeRunner and OfflineModeMonitor are replaced by objects that append "authorizing" and
 * "offline" to events, so each test asserts the order in which the code under test calls them. The
 * strategy and the presenter share one transaction from PaymentTestParts, and the notification
 * test builds its own PaymentNotifier fed by BehaviorSubjects.
 */
package com.squareup.ui.buyer.retry

import android.app.NotificationManager
import android.content.Context
import com.squareup.analytics.Analytics
import com.squareup.analytics.StoreAndForwardAnalytics
import com.squareup.api.items.Item
import com.squareup.checkout.CartItem
import com.squareup.checkoutflow.offlinemode.PendingPaymentsMonitor
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.RxConnectivityMonitor
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.giftcard.GiftCards
import com.squareup.notifications.PendingPaymentNotifier
import com.squareup.payment.OfflineModeMonitor
import com.squareup.payment.PaymentTestParts
import com.squareup.payment.PaymentTestParts.Companion.unused
import com.squareup.payment.PaymentTestParts.Companion.usd
import com.squareup.payment.pending.PaymentNotifier
import com.squareup.payment.pending.PendingTransactionsStore
import com.squareup.protos.client.invoice.Invoice
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.protos.client.IdPair
import com.squareup.queue.redundant.QueueConformerWatcher
import com.squareup.storeandforward.NoopOfflineModeButtonDataProvider
import com.squareup.storeandforwardquickenable.Exit
import com.squareup.storeandforwardquickenable.StoreAndForwardQuickEnableOutput
import com.squareup.storeandforwardquickenable.StoreAndForwardQuickEnableState
import com.squareup.ui.buyer.BuyerScopeRunner
import com.squareup.workflow1.applyTo
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import mortar.MortarScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shadow.mortar.MortarScope as ShadowMortarScope

@RunWith(RobolectricTestRunner::class)
class RetryAndOfflineModeTest {
  private val events = mutableListOf<String>()
  private val parts = PaymentTestParts()
  /**
   * Only gotoAuthSpinnerScreen is overridden, so each authorization attempt appears in events as
   * "authorizing".
   */
  private val runner = object : BuyerScopeRunner by unused() {
    override fun gotoAuthSpinnerScreen() {
      events += "authorizing"
    }
  }
  private val offlineMode = object : OfflineModeMonitor by unused() {
    // Always reports that offline mode is off; entering it only records "offline" and does not
    // change that answer.
    override fun isInOfflineMode() = false
    override fun enterOfflineMode() {
      events += "offline"
    }
  }
  private val analytics = StoreAndForwardAnalytics(object : Analytics by unused() {
    override fun logEvent(event: EventStreamEvent) = Unit
  })
  /**
   * The strategy and the presenter get the same runner and transaction, so both record into the
   * same events list.
   */
  private val strategy = RetryNonEmvTenderStrategy(runner, parts.transaction)
  private val presenter = RetryTenderPresenter_Factory.newInstance(
      parts.transaction, offlineMode, analytics, runner, unused(), unused(), strategy, GiftCards(parts.features),
      NoopOfflineModeButtonDataProvider()
  )

  @Test fun retryAuthorizesAgainAndEnteringOfflineModeRetriesOffline() {
    // Retrying adds one "authorizing". Entering offline mode adds "offline" followed by another
    // "authorizing", giving the three expected entries.
    presenter.retryPayment()
    presenter.onEnterOfflineClicked()

    assertEquals(listOf("authorizing", "offline", "authorizing"), events)
  }

  @Test fun quickEnablesExitEntersOfflineModeAndOutputsEnable() {
    // applyTo runs the action with Unit props from the Prompting state and returns the new state
    // and the applied output; only the output and the events are checked.
    val (_, applied) = Exit(analytics, offlineMode).applyTo(Unit, StoreAndForwardQuickEnableState.Prompting)

    assertEquals(listOf("offline"), events)
    assertEquals(StoreAndForwardQuickEnableOutput.Enable, applied.output!!.value)
  }

  @Test fun noAutomaticOfflineRetryForAnInvoiceOrAGiftCardItem() {
    // A gift card item in the cart stops the automatic offline retry, and so does the invoice
    // transaction started below; neither call records anything.
    parts.transaction.order.pushItem(CartItem.Builder().variablePrice(usd(500)).itemType(Item.Type.GIFT_CARD).build())
    strategy.maybeAutomaticallyRetryInOfflineMode()
    parts.transaction.startInvoiceTransaction(
        InvoiceDisplayDetails(Invoice(id_pair = IdPair("invoice-1", null))), null, true
    )
    strategy.maybeAutomaticallyRetryInOfflineMode()
    assertEquals(emptyList<String>(), events)

    // After reset, the same call retries and records a single "authorizing".
    parts.transaction.reset("done")
    strategy.maybeAutomaticallyRetryInOfflineMode()
    assertEquals(listOf("authorizing"), events)
  }

  @Test fun theNotificationShowsThePaymentsNotForwardedAndHidesAtZero() {
    val app = RuntimeEnvironment.getApplication()
    // Two stored transactions plus one pending payment give the count of three shown in the
    // notification text.
    val stored = BehaviorSubject.createDefault(2)
    val payments = BehaviorSubject.createDefault(1)
    val notifier = PaymentNotifier(
        app,
        RxConnectivityMonitor(object : ConnectivityMonitor by unused() {
          // Connectivity stays at NOT_CONNECTED, the ripened count is zero, and the queues report
          // as conformed.
          override fun internetState() = MutableStateFlow(InternetState.NOT_CONNECTED)
        }),
        unused(), unused(), unused(),
        object : PendingTransactionsStore {
          override fun smoothedAllPendingTransactionsCount(): Observable<Int> = stored
          override fun smoothedRipenedAllPendingTransactionsCount(): Observable<Int> = Observable.just(0)
        },
        object : PendingPaymentsMonitor by unused() {
          override fun allPendingPaymentsCount(): Observable<Int> = payments
        },
        object : QueueConformerWatcher {
          override fun queuesConformed(): Observable<Boolean> = Observable.just(true)
        },
        PendingPaymentNotifier(app), unused()
    )
    val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Reads the text extra of the single active notification, or null when there are none or
    // several.
    val shown = { manager.activeNotifications.singleOrNull()?.notification?.extras?.getCharSequence("android.text")?.toString() }
    val scope = MortarScope.buildRootScope().build("payments")
    // Registering the notifier with the scope is what starts it; the assertions run only after
    // this call.
    ShadowMortarScope(scope).register(notifier)

    assertEquals("3 payments taken offline are not sent yet", shown())
    stored.onNext(0)
    payments.onNext(0)
    // Once both subjects emit zero, the notification is removed.
    assertNull(shown())
    // Destroying the scope ends the notifier's registration.
    scope.destroy()
  }
}
