/*
 * Checks two order-hub formatters against real Android resources from Robolectric.
 * LineItemFormatterImpl pads a quantity to its unit's precision and appends the unit's
 * abbreviation; with no unit, it gives the plain number. DateAndTimeFormatterImpl shows placed-at
 * times in the device zone. It shows only the time when the order was placed on the same day as
 * now, and adds the date on other days.
 */
package com.squareup.orderhub.helpers

import com.squareup.money.LocaleMoneyFormatter
import com.squareup.orders.model.Order
import com.squareup.protos.connect.v2.common.MeasurementUnit
import com.squareup.quantity.PerUnitFormatter
import com.squareup.sdk.orders.api.models.QuantityUnitAdapter
import com.squareup.settings.server.Features
import com.squareup.time.CurrentTimeZone
import com.squareup.util.AndroidRes
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class OrderHubHelpersTest {
  private val resources = RuntimeEnvironment.getApplication().resources

  @Test fun lineItemQuantityShowsItsUnitAndPrecision() {
    // Every feature reports off, both now and as a flow.
    val features = object : Features {
      override fun isEnabled(feature: Features.Feature) = false
      override fun latest(feature: Features.Feature) = MutableStateFlow(false)
    }
    val perUnitFormatter = PerUnitFormatter(LocaleMoneyFormatter { Locale.US })
    val formatter = LineItemFormatterImpl(AndroidRes(resources), perUnitFormatter, LocaleMoneyFormatter { Locale.US }, features)
    // Precision 3 means three decimal places, so 1.5 is shown as 1.500.
    val kilograms = Order.QuantityUnit.Builder()
      .precision(3)
      .measurement_unit(MeasurementUnit.Builder().custom_unit(MeasurementUnit.Custom.Builder().abbreviation("kg").build()).build())
      .build()

    assertEquals("1.500 kg", formatter.quantityWithPrecision(BigDecimal("1.5"), QuantityUnitAdapter(kilograms)))
    // With no unit, the number is shown without added decimals.
    assertEquals("2", formatter.quantityWithPrecision(BigDecimal("2"), null))
  }

  @Test fun orderTimesShowInTheDeviceZoneWithTheDateOnOtherDays() {
    // The device zone is fixed, so the output does not depend on the machine running the test.
    val paris = object : CurrentTimeZone {
      override fun zoneId(): ZoneId = ZoneId.of("Europe/Paris")
    }
    val formatter = DateAndTimeFormatterImpl_Factory.newInstance(
      resources, paris, OrderManagerDateTimePatterns.create(false)
    )
    val now = ZonedDateTime.of(2026, 12, 16, 18, 0, 0, 0, ZoneId.of("Europe/Paris"))
    // Placed at 11:30 UTC, which shows as 12:30 in the Paris zone because that zone is one hour
    // ahead of UTC at this time of year.
    val placed = OffsetDateTime.parse("2026-12-16T11:30:00Z")

    assertEquals("12:30 PM CET", formatter.formatTitle(placed, now))
    // One day before now, so the date is put in front of the time.
    assertEquals("Dec 15, 12:30 PM CET", formatter.formatTitle(placed.minusDays(1), now))
    // The placed-at pair splits the date and the time and drops the zone name.
    assertEquals("Dec 16" to "12:30 PM", formatter.getFormattedDateTimeForPlacedAt(placed))
  }
}
