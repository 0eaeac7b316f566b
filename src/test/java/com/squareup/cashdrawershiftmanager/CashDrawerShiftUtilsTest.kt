/*
 * Runs CashDrawerShiftUtils against a real SQLite shift store and real shared preferences under
 * Robolectric, with fakes for the rest of its collaborators. The task queuer fake records each
 * task as "verb STATE", the server fake is built from a list of shifts, and ids count up from
 * id-1. Executor(Runnable::run) runs work on the calling thread, so results are in place when each
 * call returns. The tests open, count and close a shift while checking the store, the queued tasks
 * and the published current shift. They also check that a second open shift is refused and that
 * shifts load from the server when nothing is cached.
 */
package com.squareup.cashdrawershiftmanager

import android.app.Application
import android.os.Bundle
import com.squareup.BundleKey
import com.squareup.analytics.Analytics
import com.squareup.analytics.event.PosEs2CdpLogger
import com.squareup.cashdrawershiftmanager.CashDrawerShiftManager.CurrentCashDrawerShiftOrEmpty
import com.squareup.cashdrawershiftmanager.CashDrawerShiftManager.CurrentCashDrawerShiftOrEmpty.CurrentCashDrawerShift
import com.squareup.cashmanagement.CashDrawerShiftsResult
import com.squareup.cashmanagement.CashManagementSettings
import com.squareup.cashmanagement.SqliteCashDrawerShiftStore
import com.squareup.cashmanagementmanager.TaskQueuer
import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.deviceid.DeviceSerialProvider
import com.squareup.devicename.AndroidDeviceNameProvider
import com.squareup.devicename.AppLocalDeviceNameSettings
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.permissions.EmployeeManagement
import com.squareup.protos.client.cashdrawers.CashDrawerShift
import com.squareup.protos.client.cashdrawers.CashDrawerShift.State
import com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent.Type
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.server.cashmanagement.CashManagementServer
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.AndroidMainThread
import com.squareup.util.ISO8601Dates
import com.squareup.util.Unique
import com.squareup.util.allMethodsThrowUnsupportedOperation
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashDrawerShiftUtilsTest {
  private val context: Application = RuntimeEnvironment.getApplication()
  private val preferences = RxSharedPreferences.create(context.getSharedPreferences("cash", 0))
  /**
   * This preference is also handed to the utils, and the server test reads it to see that loading
   * set it to true.
   */
  private val hasCashDrawerData = preferences.getBoolean("has_cash_drawer_data", false)
  private val store = SqliteCashDrawerShiftStore(context, null)
  /**
   * Filled in call order by queue(), so the assertions also check the order of the tasks.
   */
  private val queued = mutableListOf<String>()

  @Test fun shiftIsOpenedCountedAndClosed() {
    val utils = utils()
    val published = utils.currentCashDrawerShiftOrEmpty.test()
    // Opens with 10_000 cents in the drawer.
    val opened = utils.createNewOpenCashDrawerShift(cents(10_000))
    assertEquals(opened, store.getOpenCashDrawerShift())
    assertEquals(listOf("create OPEN"), queued)
    published.assertValue(CurrentCashDrawerShift(opened))

    utils.addPaymentEventToCurrentCashDrawerShift(cents(2000), Type.CASH_TENDER_PAYMENT, "payment-1")
    // Expected cash is the opening 10_000 plus the 2_000 cash payment, giving 12_000.
    assertEquals(12_000L, store.getOpenCashDrawerShift()!!.expected_cash_money.amount)
    utils.addPaidInOutEvent(cents(500), Type.PAID_OUT, "Change for the till")
    val counted = store.getOpenCashDrawerShift()!!
    // The 500 paid out lowers the expected cash from 12_000 to 11_500.
    assertEquals(11_500L, counted.expected_cash_money.amount)
    assertEquals(listOf(Type.CASH_TENDER_PAYMENT, Type.PAID_OUT), counted.events.map { it.event_type })

    // The counted 11_400 is 100 below the expected 11_500, and the shift still closes.
    utils.endCurrentShift(closingAmount = cents(11_400))
    assertNull(store.getOpenCashDrawerShift())
    // Each event queues an update while the shift is still OPEN, and ending the shift queues end
    // and then close, both with the state CLOSED.
    assertEquals(listOf("create OPEN", "update OPEN", "update OPEN", "end CLOSED", "close CLOSED"), queued)
    // The fourth published value is Empty once the shift has closed.
    published.assertValueAt(3, CurrentCashDrawerShiftOrEmpty.Empty)
  }

  @Test fun aSecondShiftCannotBeOpened() {
    val utils = utils()
    utils.createNewOpenCashDrawerShift(cents(10_000))
    // A second open attempt while a shift is open throws IllegalStateException.
    assertThrows(IllegalStateException::class.java) { utils.createNewOpenCashDrawerShift(cents(5000)) }
  }

  @Test fun withoutCachedDataTheShiftsLoadFromTheServer() {
    val onServer = CashDrawerShift.Builder()
      .client_cash_drawer_shift_id("opened-on-the-tablet")
      .merchant_id("unit-1")
      .opened_at(ISO8601Dates.now())
      .state(State.OPEN)
      .build()
    // The server returns the same shift twice, differing only in merchant_id. The utils are built
    // for "unit-1", and the store must end up holding the unit-1 copy.
    val utils = utils(CashManagementServer(listOf(onServer, onServer.newBuilder().merchant_id("unit-2").build())))
    var loaded: CashDrawerShiftsResult<Unit>? = null
    // Because the executor runs inline, the callback has run before this call returns, which is
    // what the !! below relies on.
    utils.loadCurrentCashDrawerShift { loaded = it }

    loaded!!.get()
    assertEquals("opened-on-the-tablet", utils.currentCashDrawerShiftBuilder!!.client_cash_drawer_shift_id)
    assertEquals(onServer, store.getOpenCashDrawerShift())
    assertTrue(hasCashDrawerData.get())
  }

  private fun cents(amount: Long) = Money(amount, CurrencyCode.USD)

  /**
   * Builds the utils with fakes. By default the server fake returns an empty list of shifts.
   */
  private fun utils(server: CashManagementServer = CashManagementServer(emptyList())): CashDrawerShiftUtils {
    val analytics = object : Analytics {
      override fun logEvent(event: EventStreamEvent) = Unit

      override fun logEvent(event: AppEvent) = Unit
    }
    return CashDrawerShiftUtils(
      object : BundleKey<CashDrawerShift>() {
        // Returns null, so no shift is ever restored from a Bundle.
        override fun get(bundle: Bundle): CashDrawerShift? = null

        override fun put(bundle: Bundle, value: CashDrawerShift?) = Unit
      },
      object : TaskQueuer {
        override fun cashDrawerShiftCreate(shift: CashDrawerShift) = queue("create", shift)

        override fun cashDrawerShiftUpdate(shift: CashDrawerShift) = queue("update", shift)

        override fun cashDrawerShiftEnd(shift: CashDrawerShift) = queue("end", shift)

        override fun cashDrawerShiftClose(shift: CashDrawerShift) = queue("close", shift)

        // Emailing is disabled in the settings below, so email tasks are ignored.
        override fun cashDrawerShiftEmail(idempotenceKey: String, drawerId: String, unitToken: String, email: String) =
          Unit
      },
      object : CashManagementSettings {
        override val isCashManagementEnabled = true
        override val isEmailReportEnabled = false
        override val emailRecipient: String? = null
        override val isPrintReportEnabled = false
      },
      ThreadEnforcer(Thread.currentThread()),
      hasCashDrawerData,
      Executor(Runnable::run),
      AndroidMainThread(),
      store,
      "unit-1",
      server,
      CurrencyCode.USD,
      object : EmployeeManagement by allMethodsThrowUnsupportedOperation<EmployeeManagement>() {
        override val currentEmployeeToken = "employee-1"
        override val currentEmployee = null
        override val isPasscodeLocked = false
      },
      analytics,
      allMethodsThrowUnsupportedOperation(),
      AppLocalDeviceNameSettings(
        preferences.getString("device_name", "Front counter"), DeviceSerialProvider(), AndroidDeviceNameProvider(context)
      ),
      allMethodsThrowUnsupportedOperation(),
      object : Unique {
        // Counter behind generate(), so the first id is "id-1", then "id-2", and so on.
        private var ids = 0

        override fun generate() = "id-${++ids}"
      },
      PosEs2CdpLogger(analytics),
      object : DeviceIdProvider {
        // Always returns the same installation id, whatever is passed as useSharedInstallationId.
        override fun getDeviceId(useSharedInstallationId: Boolean) = DeviceId.InstallationId("installation-1")
      },
      allMethodsThrowUnsupportedOperation()
    )
  }

  /**
   * Records the verb with the shift's state, for example "update OPEN".
   */
  private fun queue(what: String, shift: CashDrawerShift) {
    queued += "$what ${shift.state}"
  }
}
