/*
 * Builds the shared fixtures the printing tests run against: a US merchant account, one employee,
 * feature sets, in-memory preferences, stations, cart items, a printer that logs instead of
 * printing, and an order that records which items were marked printed. Most fakes implement an
 * interface by delegating to allMethodsThrowUnsupportedOperation and override only the members the
 * tests reach. Several values are linked across fakes: the token emp-1 belongs to the employee, to
 * the employee manager's current employee and to TestOrder. TestPrinter's log lines start with the
 * model name that the spooler test asserts on.
 */
package com.squareup.print

import android.graphics.Bitmap
import com.squareup.CountryCode
import com.squareup.analytics.Analytics
import com.squareup.cdx.printjobtype.OrderTicketPrintSettings
import com.squareup.checkout.CartItem
import com.squareup.checkout.DiningOption
import com.squareup.checkout.OrderVariation
import com.squareup.coursemanagementsettings.CourseManagementSettings
import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.devicename.DeviceNameSettings
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.money.LocaleMoneyFormatter
import com.squareup.payment.Order
import com.squareup.payment.OrderAdjustment
import com.squareup.permissions.Employee
import com.squareup.permissions.EmployeeManagement
import com.squareup.permissions.PasscodeEmployeeManagement
import com.squareup.protos.client.Employee as EmployeeProto
import com.squareup.printers.BitmapScale
import com.squareup.printers.ConnectionType
import com.squareup.printers.HardwarePrinter
import com.squareup.printers.PaperGeometry
import com.squareup.printers.PrintAttempt
import com.squareup.printers.PrintTimingData
import com.squareup.printers.RenderedRows
import com.squareup.protos.client.IdPair
import com.squareup.protos.common.CurrencyCode.USD
import com.squareup.protos.common.Money
import com.squareup.rstsettings.RestaurantsSettings
import com.squareup.server.account.FeeTypes
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.text.Formatter
import com.squareup.text.PhoneNumberHelper
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.AndroidRes
import com.squareup.util.Percentage
import com.squareup.util.allMethodsThrowUnsupportedOperation
import com.squareup.voidcomp.VoidCompSettings
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import org.robolectric.RuntimeEnvironment
import shadow.com.f2prateek.rx.preferences2.Preference

/** The account, settings, people and orders that the printing tests print for. */
object PrintTestParts {
  /**
   * A getter, so each read asks Robolectric for the running test's application instead of keeping
   * one captured when this object was first initialized; res is a getter for the same reason.
   */
  val app get() = RuntimeEnvironment.getApplication()
  val res get() = AndroidRes(app.resources)
  /**
   * Its token emp-1 is the one employees reports as current and TestOrder uses, so a lookup by
   * that token finds this employee.
   */
  val ann = Employee("emp-1", null, "Ann", "Lee", emptySet(), null)
  val percent = object : Formatter<Percentage> {
    // Renders a Percentage as its toString followed by a percent sign; a null value prints as
    // null%.
    override fun format(value: Percentage?) = "$value%"
  }
  val phoneNumbers = PhoneNumberHelper { Locale.US }

  fun money(cents: Long) = Money(cents, USD)

  val moneyFormatter = object : Formatter<Money> {
    override fun format(value: Money?) = LocaleMoneyFormatter { Locale.US }.format(value)
  }
  /**
   * Only isCompEnabled is answered, with comps off; every other call goes to the
   * allMethodsThrowUnsupportedOperation delegate.
   */
  val voidComp = object : VoidCompSettings by allMethodsThrowUnsupportedOperation<VoidCompSettings>() {
    override fun isCompEnabled() = false
  }
  val deviceId = object : DeviceIdProvider {
    // The flag is ignored: every call gives the same installation id.
    override fun getDeviceId(useSharedInstallationId: Boolean) = DeviceId.InstallationId("device-1")
  }

  /** Analytics that keep the values of the events logged. */
  fun analytics(events: MutableList<String>) = object : Analytics by allMethodsThrowUnsupportedOperation<Analytics>() {
    override fun logEvent(event: EventStreamEvent) {
      // Stores each event's value as text in the order logged; PrintersTest counts these entries.
      events += "${event.value}"
    }
  }

  fun <T : Any> preference(value: T) = object : Preference<T> by allMethodsThrowUnsupportedOperation<Preference<T>>() {
    // Kept in the object, so get returns the last value set, starting with the one given;
    // PrintersTest reads the printer cache back this way.
    var stored = value
    override fun get() = stored
    override fun set(value: T) {
      stored = value
    }
  }

  fun features(vararg on: Features.Feature) = object : Features {
    override fun isEnabled(feature: Features.Feature) = feature in on
    // Each call returns a new flow holding whether the feature is in the fixed set; the set never
    // changes, so no flow emits a new value.
    override fun latest(feature: Features.Feature) = MutableStateFlow(feature in on)
  }

  /**
   * Pins the locale to the US and passes the same percent formatter for both percent parameters.
   */
  fun formatter(features: Features = features()) =
    ReceiptFormatter(LocaleOverrideFactory(app, Locale.US), phoneNumbers, percent, percent, features, CountryCode.US)

  val settings = object : AccountStatusSettings by allMethodsThrowUnsupportedOperation<AccountStatusSettings>() {
    override val merchantLocationSettings = object : AccountStatusSettings.MerchantLocationSettings {
      override val businessName = "Blue Cafe"
      override val subunitName = "Main St"
      override val countryCodeOrNull = CountryCode.US
      override val currency = USD
      override val addressLines = listOf("1 Main St")
    }
    override val subscriptions = object : AccountStatusSettings.Subscriptions {
      override fun hasActiveEmployeeManagementSubscription() = true
      override fun hasRestaurantSubscription() = true
    }
    override fun getTaxIds() = emptyList<com.squareup.server.account.status.TaxId>()
    override fun getFeeTypes() = FeeTypes(emptyList())
    override fun shouldShowTaxBreakdownTableOnReceipts() = false
    override fun shouldShowSavingsOnReceipts() = false
  }

  val employees = object : EmployeeManagement by allMethodsThrowUnsupportedOperation<EmployeeManagement>() {
    override val currentEmployeeToken = "emp-1"
    override val isPasscodeLocked = false
    // Returns the test employee only for its own token; any other token gives null.
    override fun getEmployeeByToken(employeeToken: String) = ann.takeIf { it.token == employeeToken }
  }
  val passcodes = object : PasscodeEmployeeManagement by allMethodsThrowUnsupportedOperation<PasscodeEmployeeManagement>() {
    override val isEnabled = false
  }
  val restaurants = object : RestaurantsSettings by allMethodsThrowUnsupportedOperation<RestaurantsSettings>() {
    override val canUseSeating = MutableStateFlow(true)
    override val trueHoldsEnabled = MutableStateFlow(false)
    override val shortReceipts = MutableStateFlow(false)
  }
  val courses = object : CourseManagementSettings {
    override val canUseCourseManagement = false
    override val holdAndFireEnabled = false
  }
  val usMerchant = object : MerchantCountryCodeProvider {
    override val countryCode = CountryCode.US
  }
  val deviceName = object : DeviceNameSettings by allMethodsThrowUnsupportedOperation<DeviceNameSettings>() {
    override fun get() = "Front"
  }

  /**
   * Quantity is parsed from a string into a BigDecimal, so fractions such as 0.5 stay exact. The
   * id defaults to the name, and unit-priced items get the unit lb while the others get an empty
   * unit.
   */
  fun item(
    name: String,
    cents: Long,
    quantity: String = "1",
    id: String = name,
    dining: DiningOption? = null,
    unitPriced: Boolean = false
  ): CartItem = CartItem.Builder().idPair(IdPair(null, id)).itemName(name).quantity(BigDecimal(quantity))
    .selectedVariation(OrderVariation(null, "Regular", money(cents), unitPriced, 2, if (unitPriced) "lb" else ""))
    .selectedDiningOption(dining).build()

  /** A station named [name] that prints on [printerId] as [settings] say. */
  fun station(name: String, printerId: String?, settings: OrderTicketPrintSettings = OrderTicketPrintSettings()) =
    object : PrinterStation() {
      // Id and name are both the given name. A null printerId gives a station with no printer,
      // which RealPrintSpoolerTest expects to end as TARGET_UNRESOLVABLE.
      override val id = name
      override val name = name
      override val configuration = Configuration(printerId, settings)
      // commit drops the new configuration, so the station keeps the one built here.
      override fun commit(configuration: Configuration) = Unit
    }

  /** A printer of model [name] that records what it prints in [printed]. */
  class TestPrinter(name: String, raster: Boolean, private val printed: MutableList<String>, serial: String = name) :
    HardwarePrinter("Acme", name, ConnectionType.USB, raster, !raster, false, serial, null, false, BitmapRenderingSpecs(576, 203, BitmapScale.STANDARD), TextRenderingSpecs(32)) {
    override fun getUsbDeviceAddress() = null
    /**
     * Every geometry query answers TEST_80MM, the only size offered.
     */
    override fun getDefaultPaperGeometry() = PaperGeometry.TEST_80MM
    override fun getPaperGeometry() = PaperGeometry.TEST_80MM
    override fun getSupportedPaperGeometries() = listOf(PaperGeometry.TEST_80MM)
    /**
     * Each print path returns a successful attempt and logs the model and what was printed: text
     * for rows, bitmap plus the request id for bitmaps, drawer for the cash drawer. The raster
     * flag and its negation go in together; RealPrintSpoolerTest shows raster printers receive
     * bitmaps and the others text rows.
     */
    override fun performPrint(inRows: RenderedRows, inPrintTimingData: PrintTimingData) = attempt("text")
    override fun performPrint(inBitmap: Bitmap, inPrintTimingData: PrintTimingData, requestId: Int) = attempt("bitmap x$requestId")
    override fun performOpenCashDrawer() = attempt("drawer")
    private fun attempt(what: String) =
      PrintAttempt(PrintAttempt.Result.SUCCESS, hardwareInfo, PrintTimingData()).also { printed += "${hardwareInfo.model} $what" }
  }

  /** A sale of [items]; [printed] records the items marked printed, by index, with their employee. */
  class TestOrder(
    override val items: List<CartItem>,
    override val orderAdjustments: List<OrderAdjustment> = emptyList(),
    val printed: MutableList<Pair<Int, EmployeeProto?>> = mutableListOf()
  ) : Order by allMethodsThrowUnsupportedOperation<Order>() {
    override val currencyCode = USD
    /**
     * Adds price times quantity for each item, each product cut to whole cents, so a 450-cent
     * latte with quantity 2 gives 900. An item without a price or an amount throws at the !!.
     */
    override val amountDue get() = money(items.sumOf { (it.selectedVariation.price!!.amount!! * it.quantity.toDouble()).toLong() })
    override val employeeToken = "emp-1"
    override val employeeFirstName = "Ann"
    override val employeeLastName = "Lee"
    override val displayName = "Table 4"
    /**
     * Fixed, so printed dates don't depend on when the test runs.
     */
    override fun timestampAsDate() = Date(1_700_000_000_000)
    override fun hasReturn() = false
    override fun markItemizationAsPrinted(index: Int, employee: EmployeeProto?) {
      // Appends one pair per call, so a test can check which indices were marked and by which
      // employee.
      printed += index to employee
    }
    override fun invalidate() = Unit
  }
}
