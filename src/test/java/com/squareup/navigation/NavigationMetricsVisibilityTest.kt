/*
 * Covers three navigation pieces. ScreenNavigationES1Logger turns a stream of tree keys into view
 * events chained from an entry point to an exit point. Es1TransactionMetrics splits a
 * transaction's time between merchant-facing and customer-facing screens.
 * ActivityVisibilityPresenter tells registered listeners when the activity starts or stops. All
 * three tests share a root Mortar scope with a bundle service, and a fake analytics that keeps
 * only v1 events.
 */
package com.squareup.navigation

import com.squareup.analytics.Analytics
import com.squareup.container.ContainerTreeKey
import com.squareup.container.PosLayering
import com.squareup.container.WorkflowTreeKey
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.ui.buyer.InBuyerFlow
import com.squareup.ui.main.Es1TransactionMetrics
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.util.Clock
import com.squareup.visibilitypresenter.ActivityVisibilityPresenter
import com.squareup.visibilitypresenter.VisibleActivity
import io.reactivex.subjects.PublishSubject
import mortar.bundler.BundleServiceRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shadow.mortar.MortarScope
import shadow.mortar.bundler.BundleService

@RunWith(RobolectricTestRunner::class)
class NavigationMetricsVisibilityTest {
  /**
   * A plain key with no logged name, so it is logged under an unmapped name built from its class.
   */
  private object Cart : RegisterTreeKey()

  /**
   * InBuyerFlow marks this screen as customer-facing for transaction timing.
   */
  private object Receipt : RegisterTreeKey(), InBuyerFlow

  private val events = mutableListOf<EventStreamEvent>()
  private val analytics = object : Analytics {
    override fun logEvent(event: EventStreamEvent) {
      events += event
    }

    override fun logEvent(event: AppEvent) = Unit
  }

  /**
   * The bundle service runner lets child scopes and the presenter find a BundleService.
   * onCreate(null) starts it with no saved state.
   */
  private val root = MortarScope(
    mortar.MortarScope.buildRootScope()
      .withService(BundleServiceRunner.SERVICE_NAME, BundleServiceRunner())
      .build("root")
      .also { BundleServiceRunner.getBundleServiceRunner(it).onCreate(null) }
  )

  @Test fun viewEventsGoFromTheEntryPointScreenByScreenToTheExitPoint() {
    val checkout = root.buildChild().build("checkout")
    val keys = PublishSubject.create<ContainerTreeKey>()
    // loggedAnalyticsName supplies the name used in the view events.
    val tip = object : WorkflowTreeKey("tipping", Cart, PosLayering.CARD) {
      override val loggedAnalyticsName = "Tip"
    }
    // Ties the logger to the checkout scope. Each key becomes a view event whose from field is the
    // previous screen's name, starting at the entry-point name.
    ScreenNavigationES1Logger(analytics).init(checkout, keys, "Checkout")
    keys.onNext(tip)
    keys.onNext(Cart)
    // Destroying the scope logs the move from the last screen to the exit point.
    checkout.destroy()

    val views = events.map { it as ScreenNavigationES1Logger.LegacyViewAppearedEvent }
    val cart = "Unmapped: NavigationMetricsVisibilityTest.Cart"
    assertEquals(
      listOf("Checkout Entry Point" to "Tip", "Tip" to cart, cart to "Checkout Exit Point"),
      views.map { it.from to it.screenName }
    )
  }

  @Test fun aTransactionIsTimedByWhomItsScreensFaceAndAnEndWithoutABeginLogsNothing() {
    var now = 0L
    val clock = object : Clock {
      override val currentTimeMillis get() = now
      override val elapsedRealtime get() = now
      override val uptimeMillis get() = now
    }
    val metrics = Es1TransactionMetrics(analytics, clock)
    // Ending a transaction before any begin records no event.
    metrics.endTransaction("never begun")
    assertEquals(emptyList<EventStreamEvent>(), events)

    now = 1000
    metrics.beginTransaction()
    now = 4000
    // The switch to a buyer-flow screen at 4000 ends the merchant part. That gives merchant 4000 -
    // 1000 = 3000 ms, customer 9000 - 4000 = 5000 ms, and total 9000 - 1000 = 8000 ms.
    metrics.onScreenChange(Receipt)
    now = 9000
    metrics.endTransaction("bill-1")
    val timing = events.single() as Es1TransactionMetrics.TransactionTimingEvent
    assertEquals(listOf(3000L, 5000L, 8000L), listOf(timing.merchant_duration_ms, timing.customer_duration_ms, timing.total_duration_ms))
  }

  @Test fun listenersHearOfStartsAndStopsButNotOfAConfigurationChange() {
    var changing = false
    val activity = object : VisibleActivity {
      override val bundleService = BundleService.getBundleService(root)
      // The presenter reads this flag when the activity stops or starts, so the test can flip it
      // between calls.
      override fun isChangingConfigurations() = changing
    }
    val heard = mutableListOf<String>()
    val presenter = ActivityVisibilityPresenter()
    presenter.takeView(activity)
    presenter.register(root.buildChild().build("screen"), object : ActivityVisibilityPresenter.Listener {
      override fun activityVisible() {
        heard += "visible"
      }

      override fun activityNoLongerVisible() {
        heard += "gone"
      }
    })

    presenter.activityStart()
    // The stop and start made during a configuration change are not reported; only the first start
    // and the final stop reach the listener.
    changing = true
    presenter.activityStop()
    presenter.activityStart()
    changing = false
    presenter.activityStop()
    assertEquals(listOf("visible", "gone"), heard)
  }
}
