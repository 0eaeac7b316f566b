/*
 * Robolectric tests for two small pieces. The first checks the text share sheet launcher through
 * the chooser intent that Robolectric records as started. The second checks a zoned calendar whose
 * day arithmetic follows the zone's local clock while its date prints in UTC.
 */
package com.squareup.sharesheet

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.squareup.common.models.time.Calendar
import com.squareup.common.models.time.Calendar.CalendarUnit
import com.squareup.common.models.time.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmallOnesTest {
  /**
   * The shadow of this context records each activity started from it, and nextStartedActivity
   * hands them back one at a time in start order.
   */
  private val context: Application = RuntimeEnvironment.getApplication()

  @Test fun shareWithoutReceiverInfoPassesNull() {
    val launcher = RealShareSheetLauncher()
    launcher.openShareSheetForText(context, "Share receipt", "Receipt", "Thanks for shopping")
    val plain = shadowOf(context).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, plain.action)
    // The chooser wraps the actual send intent as its EXTRA_INTENT, and the non-null assertion
    // fails the test if it is absent.
    val send = plain.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    assertEquals("Thanks for shopping", send.getStringExtra(Intent.EXTRA_TEXT))
    // Without receiver info the chooser is told of no one to tell the chosen app.
    val chooserExtras = setOf(Intent.EXTRA_INTENT, Intent.EXTRA_TITLE)
    assertEquals(chooserExtras, plain.extras!!.keySet())

    launcher.openShareSheetForText(context, "Share", "Receipt", "Hi", ShareSheetReceiverInfo(ChosenApp::class.java))
    // Passing receiver info adds one extra beyond the intent and title, so the set difference of
    // the keys has size one.
    assertEquals(1, (shadowOf(context).nextStartedActivity.extras!!.keySet() - chooserExtras).size)
  }

  @Test fun calendarAddsUnitsInItsZoneAndDatePrintsInUtc() {
    // Noon in New York on the day before daylight saving time starts.
    val calendar = Calendar("America/New_York", Date(1_710_003_600_000))
    // The step crosses the spring-forward hour, so one DAY_OF_MONTH advances 23 * 3_600_000 =
    // 82_800_000 ms rather than 24 hours, and it still lands at noon local time.
    calendar.addUnit(CalendarUnit.DAY_OF_MONTH, 1)
    assertEquals(Date(1_710_003_600_000 + 23 * 3_600_000), calendar.getTime())
    assertEquals(10, calendar.getUnit(CalendarUnit.DAY_OF_MONTH))
    // After the change, local noon is four hours behind UTC, hence 16:00 in the UTC string.
    assertEquals("Sun Mar 10 16:00:00 UTC 2024", calendar.getTime().toString())
  }

  /**
   * Any receiver class serves as the target; onReceive does nothing because only the extra's
   * presence is checked.
   */
  class ChosenApp : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = Unit
  }
}
