/*
 * Covers two Android-facing helpers under Robolectric. One turns a terminal poll-settings response
 * into pairing and checkout settings that become timed observables. The other is a locale notifier
 * that emits again on the system locale-change broadcast. The polling test moves virtual time
 * through a TestScheduler, so nothing waits in real time. The locale test uses the trampoline
 * scheduler and idles the main looper so the broadcast is delivered before values are counted.
 */
package com.squareup.common

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.squareup.common.buyerterminalsettings.polling.toBuyerTerminalPollingSettings
import com.squareup.common.buyerterminalsettings.polling.toObservable
import com.squareup.locale.LocaleFormatter
import com.squareup.locale.RealLocaleChangedNotifier
import com.squareup.protos.clientnotifier.service.ConnectedTerminalPollSettingsResponse
import com.squareup.protos.clientnotifier.service.PollingSettings
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.Locale
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PollingErrorsLocaleTest {
  @Test fun pollingOf10000MsEvery3000MsTicksThreeTimesAndCompletes() {
    val response = ConnectedTerminalPollSettingsResponse(
      pairing_polling_settings = PollingSettings(1000, 3000, 10_000),
      checkout_polling_settings = PollingSettings(0, 0, 5000)
    )
    val settings = response.toBuyerTerminalPollingSettings()
    val scheduler = TestScheduler()
    val ticks = settings.pairingPollingSettings.toObservable(scheduler, "poller").test()

    // Time moves only when the scheduler is advanced: there is no tick by 999 ms, and all three
    // ticks plus completion arrive by 7000 ms.
    scheduler.advanceTimeTo(999, MILLISECONDS)
    ticks.assertValueCount(0)
    scheduler.advanceTimeTo(7000, MILLISECONDS)
    ticks.assertValueCount(3).assertComplete()
    // Without an interval there is nothing to poll.
    val none = settings.checkoutPollingSettings.toObservable(scheduler).test()
    scheduler.triggerActions()
    none.assertNoValues().assertComplete()
  }

  @Test fun localeIsNamedInItsOwnLanguageAndToldAgainWhenItChanges() {
    assertEquals("English (United States)", LocaleFormatter(Locale.US).displayName())

    val context: Application = RuntimeEnvironment.getApplication()
    // The notifier emits the current locale on subscription, which is why there is one value
    // before any broadcast.
    val locales = RealLocaleChangedNotifier(context, Schedulers.trampoline()).locale.test()
    locales.assertValueCount(1)
    context.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
    // The broadcast is delivered only once queued main-looper work runs, so the count is read
    // after idling.
    shadowOf(Looper.getMainLooper()).idle()
    locales.assertValueCount(2)
  }
}
