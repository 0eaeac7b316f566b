/*
 * Keeps the current cash drawer shift as a mutable proto builder in memory and mirrors every
 * change in three places: the local store on the file executor, the TaskQueuer for the server, and
 * the BehaviorRelay for observers. loadCurrentCashDrawerShift must run first. It reads the open
 * shift from the local store once the hasCashDrawerData flag is set. Otherwise it fetches the last
 * thirty days from the server, repopulates the store and then reads it. Either way the builder is
 * assigned on the main thread before the callback runs. Creating a shift, adding events and ending
 * a shift all mutate that same builder. Ending clears it and can trigger an email or print of the
 * report. The Bundler saves the builder into a Bundle and restores it from one.
 */
package com.squareup.cashdrawershiftmanager

import android.os.Bundle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.BundleKey
import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterActionName
import com.squareup.analytics.event.ClickEvent
import com.squareup.analytics.event.PosEs2CdpLogger
import com.squareup.cashdrawershiftmanager.CashDrawerShiftManager.CurrentCashDrawerShiftOrEmpty
import com.squareup.cashdrawershiftmanager.CashDrawerShiftManager.CurrentCashDrawerShiftOrEmpty.CurrentCashDrawerShift
import com.squareup.cashdrawershiftmanager.CashDrawerShiftManager.EndCashDrawerShiftResult
import com.squareup.cashdrawershiftmanager.CashDrawerShiftManager.EndCashDrawerShiftResult.Failure.CashDrawerShiftNotFound
import com.squareup.cashmanagement.CashDrawerShiftReportPrintingDispatcher
import com.squareup.cashmanagement.CashDrawerShiftStore
import com.squareup.cashmanagement.CashDrawerShiftsCallback
import com.squareup.cashmanagement.CashDrawerShiftsResult
import com.squareup.cashmanagement.CashDrawerShiftsResults
import com.squareup.cashmanagement.CashManagementExtraPermissionsHolder
import com.squareup.cashmanagement.CashManagementSettings
import com.squareup.cashmanagement.HasCashDrawerData
import com.squareup.cashmanagement.NoExtraCashManagementPermissionsHolder
import com.squareup.cashmanagementmanager.TaskQueuer
import com.squareup.crash.Breadcrumb
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.devicename.DeviceNameSettings
import com.squareup.deviceprofile.v2.DeviceProfilePhase
import com.squareup.deviceprofile.v2.DeviceProfileStateProvider
import com.squareup.money.MoneyMath
import com.squareup.permissions.EmployeeManagement
import com.squareup.protos.client.cashdrawers.CashDrawerShift
import com.squareup.protos.client.cashdrawers.CashDrawerShift.State
import com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent
import com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent.Type
import com.squareup.protos.client.cashdrawers.DeviceInfo
import com.squareup.protos.client.cashdrawers.EmployeeInfo
import com.squareup.protos.client.cashdrawers.GetCashDrawerShiftsRequest
import com.squareup.protos.client.cashdrawers.GetCashDrawerShiftsResponse
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.receiving.ReceivedResponse
import com.squareup.server.cashmanagement.CashManagementService
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.thread.FileThread
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.MainThread
import com.squareup.ui.report.drawer.CashManagementEndDrawerEvent
import com.squareup.user.UnitToken
import com.squareup.util.ISO8601Dates
import com.squareup.util.Unique
import io.reactivex.Observable
import java.util.Calendar
import java.util.Date
import java.util.Optional
import java.util.concurrent.Executor
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.mortar.BundlerAdapter
import shadow.mortar.bundler.Bundler

/**
 * One instance per logged-in scope, so the builder and relay below are shared by every caller
 * during a session.
 */
@SingleIn(LoggedInScope::class)
class CashDrawerShiftUtils
@Inject constructor(
  private val bundleKey: BundleKey<CashDrawerShift>,
  private val queuer: TaskQueuer,
  private val cashManagementSettings: CashManagementSettings,
  @Main private val threadEnforcer: ThreadEnforcer,
  @HasCashDrawerData private val hasCashDrawerData: Preference<Boolean>,
  @FileThread private val fileExecutor: Executor,
  private val mainThread: MainThread,
  private val store: CashDrawerShiftStore,
  @UnitToken private val unitToken: String,
  private val service: CashManagementService,
  private val currencyCode: CurrencyCode,
  private val employeeManagement: EmployeeManagement,
  private val analytics: Analytics,
  private val printingDispatcher: CashDrawerShiftReportPrintingDispatcher,
  private val deviceNameSettings: DeviceNameSettings,
  private val accountStatusSettings: AccountStatusSettings,
  private val unique: Unique,
  private val cdpLogger: PosEs2CdpLogger,
  private val deviceIdProvider: DeviceIdProvider,
  private val deviceProfileStateProvider: DeviceProfileStateProvider
) {
  // Starts empty, so subscribers see nothing until a shift is created, updated or ended, or until
  // updateCurrentCashDrawerShiftRelay is called. Loading assigns the builder without emitting
  // here.
  val currentCashDrawerShiftRelay = BehaviorRelay
    .create<CurrentCashDrawerShiftOrEmpty>()
  private val REPORTS_FEATURE: String = "Reports"
  private val CASH_MANAGEMENT: String = "Cash Management"
  // Null means there is no current shift. Creation, payment events, description changes and ending
  // go through enforceMainThreadAndLoaded first. The background loader assigns it via mainThread,
  // and the Bundler assigns it on restore.
  var currentCashDrawerShiftBuilder: CashDrawerShift.Builder? = null

  // True only when the setting is on, a builder exists and its state is OPEN.
  val cashManagementEnabledAndIsOpenShift: Boolean
    get() {
      return (
        cashManagementSettings.isCashManagementEnabled &&
          this.currentCashDrawerShiftBuilder != null &&
          this.currentCashDrawerShiftBuilder!!.state == State.OPEN
        )
    }

  // Typed as Observable so readers only subscribe. Outside code pushes values through
  // updateCurrentCashDrawerShiftRelay.
  val currentCashDrawerShiftOrEmpty: Observable<CurrentCashDrawerShiftOrEmpty>
    get() {
      return currentCashDrawerShiftRelay
    }

  fun updateCurrentCashDrawerShiftRelay(value: CurrentCashDrawerShiftOrEmpty) {
    return currentCashDrawerShiftRelay.accept(value)
  }

  // Applies one cash movement to the shift totals according to type, appends a matching event and
  // then persists and publishes the shift through updateShift. Throws IllegalStateException when
  // there is no current shift.
  fun addPaymentEventToCurrentCashDrawerShift(
    amount: Money,
    type: Type,
    eventId: String? = null,
    description: String? = null
  ) {
    // Confines to the main thread only while cash management is enabled. When it is disabled, no
    // thread check happens here.
    enforceMainThreadAndLoaded(threadEnforcer)

    val currentCashDrawerShiftBuilder =
      currentCashDrawerShiftBuilder
        ?: throw IllegalStateException("No current shift to update")

    val now = ISO8601Dates.now()
    // A fresh client_event_id is generated on every call, so recording the same payment twice
    // yields two distinct events.
    val cashDrawerShiftEventBuilder = CashDrawerShiftEvent.Builder()
      .client_event_id(unique.generate().toString())
      .event_type(type)
      .event_money(amount)
      .occurred_at(now)

    val currentEmployeeToken = employeeManagement.currentEmployeeToken
    // A null or blank token leaves the event without employee_id and leaves the shift's employee
    // list unchanged.
    if (!currentEmployeeToken.isNullOrBlank()) {
      cashDrawerShiftEventBuilder.employee_id(currentEmployeeToken)
      // Record the employee in the shift's employee list unless already there.
      addEmployeeToShiftAuditIfUnique(
        shiftEmployees = currentCashDrawerShiftBuilder.employee_id,
        employeeToken = currentEmployeeToken
      )
    }

    // Runs whenever a current employee exists, even if the token above was blank, so the
    // EmployeeInfo may carry that blank or null token.
    employeeManagement.currentEmployee?.let {
      cashDrawerShiftEventBuilder.employee(
        EmployeeInfo(
          currentEmployeeToken,
          it.firstName,
          it.lastName
        )
      )
    }

    // Paid-out and refund totals accumulate as positive amounts and are subtracted from expected
    // cash. Example: expected 100.00, then a cash payment of 20 gives cash_payment 20 and expected
    // 120. A paid-out of 5 then gives paid_out 5 and expected 115. A cash refund of 3 then gives
    // refunds 3 and expected 112.
    when (type) {
      Type.CASH_TENDER_PAYMENT -> {
        // There was a payment in cash that must be added to the current cash drawer
        currentCashDrawerShiftBuilder.cash_payment_money(
          MoneyMath.sum(currentCashDrawerShiftBuilder.cash_payment_money, amount)
        )
        currentCashDrawerShiftBuilder.expected_cash_money(
          MoneyMath.sum(currentCashDrawerShiftBuilder.expected_cash_money, amount)
        )
        cashDrawerShiftEventBuilder.client_payment_id(eventId)
      }
      Type.CASH_TENDER_CANCELLED_PAYMENT -> {
        // A payment in cash was completed, but subsequently cancelled.
        // Remove payment amount.
        currentCashDrawerShiftBuilder.cash_payment_money(
          MoneyMath.subtract(currentCashDrawerShiftBuilder.cash_payment_money, amount)
        )
        currentCashDrawerShiftBuilder.expected_cash_money(
          MoneyMath.subtract(currentCashDrawerShiftBuilder.expected_cash_money, amount)
        )
        cashDrawerShiftEventBuilder.client_payment_id(eventId)
      }
      // Paid-in and paid-out events set no payment or refund id, even when eventId is given.
      Type.PAID_IN -> {
        // Money was added into the cash drawer
        currentCashDrawerShiftBuilder.cash_paid_in_money(
          MoneyMath.sum(currentCashDrawerShiftBuilder.cash_paid_in_money, amount)
        )
        currentCashDrawerShiftBuilder.expected_cash_money(
          MoneyMath.sum(currentCashDrawerShiftBuilder.expected_cash_money, amount)
        )
      }
      Type.PAID_OUT -> {
        // Money was removed out of the cash drawer
        currentCashDrawerShiftBuilder.cash_paid_out_money(
          MoneyMath.sum(currentCashDrawerShiftBuilder.cash_paid_out_money, amount)
        )
        currentCashDrawerShiftBuilder.expected_cash_money(
          MoneyMath.subtract(currentCashDrawerShiftBuilder.expected_cash_money, amount)
        )
      }
      Type.CASH_TENDER_REFUND -> {
        // A cash refund was issued, so cash is subtracted
        // and cash_refunds_money is updated on the current cash drawer
        currentCashDrawerShiftBuilder.cash_refunds_money(
          MoneyMath.sum(currentCashDrawerShiftBuilder.cash_refunds_money, amount)
        )
        currentCashDrawerShiftBuilder.expected_cash_money(
          MoneyMath.subtract(currentCashDrawerShiftBuilder.expected_cash_money, amount)
        )
        cashDrawerShiftEventBuilder.client_refund_id(eventId)
      }
      // Non-cash tenders and NO_SALE record only an id, using client_refund_id for refunds and
      // client_payment_id otherwise. Every money total stays as it was.
      Type.OTHER_TENDER_REFUND -> {
        // Adding the event but the current drawer is not affected.
        cashDrawerShiftEventBuilder.client_refund_id(eventId)
      }
      Type.OTHER_TENDER_PAYMENT,
      Type.OTHER_TENDER_CANCELLED_PAYMENT,
      Type.NO_SALE -> {
        // Adding the event but the current drawer is not affected.
        cashDrawerShiftEventBuilder.client_payment_id(eventId)
      }
      else -> {} // Add Nothing
    }

    if (!description.isNullOrBlank()) {
      cashDrawerShiftEventBuilder.description(description)
    }

    val event = cashDrawerShiftEventBuilder.build()
    // The event is appended before updateShift, so the snapshot that is built includes it.
    currentCashDrawerShiftBuilder.events.add(event)
    updateShift()
  }

  // Loads the current shift into the builder and then invokes the callback on the main thread,
  // with either success or failure.
  fun loadCurrentCashDrawerShift(
    loadedCallback: CashDrawerShiftsCallback<Unit>
  ) {
    threadEnforcer.confine()
    // The flag becomes true after the first successful server fetch. From then on, loading reads
    // only the local store.
    if (hasCashDrawerData.get()) {
      // The store read runs on the file executor, keeping disk work off the main thread.
      fileExecutor.execute {
        Breadcrumb.drop("Current cash drawer loaded from cache")
        loadCurrentShiftInBackground(loadedCallback)
      }
    } else {
      loadShiftsFromServer(loadedCallback)
    }
  }

  // Starts a new OPEN shift with the given starting cash, then saves it, queues its creation and
  // publishes it. Returns the built snapshot.
  fun createNewOpenCashDrawerShift(startingAmount: Money): CashDrawerShift {
    enforceMainThreadAndLoaded(threadEnforcer)

    // Throws IllegalStateException if a shift is already current, so callers must end the old
    // shift first.
    check(currentCashDrawerShiftBuilder == null) { "There is already a current shift" }

    val newDrawerShiftId = unique.generate().toString()
    val now = ISO8601Dates.now()
    currentCashDrawerShiftBuilder = CashDrawerShift.Builder()
      .client_cash_drawer_shift_id(newDrawerShiftId)
      .merchant_id(unitToken)
      .opening_device_info(
        DeviceInfo.Builder()
          .device_name(deviceNameSettings.get())
          .device_id(deviceIdProvider.getDeviceId().id)
          .build()
      )
      .opened_at(now)
      .starting_cash_money(startingAmount)
      .expected_cash_money(startingAmount)
      .cash_payment_money(Money(0L, currencyCode))
      .cash_refunds_money(Money(0L, currencyCode))
      .cash_paid_in_money(Money(0L, currencyCode))
      .cash_paid_out_money(Money(0L, currencyCode))
      .events(mutableListOf())
      .state(State.OPEN)

    employeeManagement.currentEmployeeToken.let {
      // With no non-blank token, neither employee_id nor opening_employee_id is set.
      if (!it.isNullOrBlank()) {
        val employees = mutableListOf<String>()
        addEmployeeToShiftAuditIfUnique(
          shiftEmployees = employees,
          employeeToken = it
        )
        currentCashDrawerShiftBuilder!!.employee_id(employees)
        currentCashDrawerShiftBuilder!!.opening_employee_id(it)
      }
    }

    // Built once and reused for the store, the queue and the relay, so all three receive the same
    // snapshot.
    val shift = currentCashDrawerShiftBuilder!!.build()

    analytics.logAction(RegisterActionName.CASH_MANAGEMENT_DRAWER_OPENED)
    cdpLogger.logClickEvent(
      ClickEvent(
        "$CASH_MANAGEMENT: Click Start Drawer",
        REPORTS_FEATURE
      )
    )

    // Saving and pruning run on the file executor. Pruning drops CLOSED shifts older than thirty
    // days from now.
    fileExecutor.execute {
      store.saveCashDrawerShift(shift)

      // Get the date for thirty days ago.
      val thirtyDaysAgo = thirtyDaysAgo()
      store.dropCashDrawerShifts(State.CLOSED, thirtyDaysAgo)
    }

    // Queued for the server right after the local save is scheduled, without waiting for it to
    // finish.
    queuer.cashDrawerShiftCreate(shift)

    currentCashDrawerShiftRelay.accept(CurrentCashDrawerShift(shift))

    return shift
  }

  // Paid in and paid out events pass no eventId. The PAID_IN and PAID_OUT branches set no id
  // anyway.
  fun addPaidInOutEvent(
    amount: Money,
    type: Type,
    description: String? = null
  ) {
    addPaymentEventToCurrentCashDrawerShift(amount, type, description = description)
  }

  fun updateCurrentCashDrawerShiftDescription(newDescription: String) {
    enforceMainThreadAndLoaded(threadEnforcer)

    // Does nothing when there is no current shift. Otherwise it persists, queues and publishes the
    // new description.
    currentCashDrawerShiftBuilder?.let {
      it.description(newDescription)
      updateShift()
    }
  }

  /**
   * Updates [currentCashDrawerShiftBuilder] when the shift is ended. If [closingAmount] is provided, it means
   * the shift will be marked as CLOSED, otherwise the shift is just ENDED and being sent to server.
   */
  fun endCurrentShift(
    closingAmount: Money? = null,
    cashManagementExtraPermissionsHolder: CashManagementExtraPermissionsHolder =
      NoExtraCashManagementPermissionsHolder()
  ) {
    enforceMainThreadAndLoaded(threadEnforcer)

    // Does nothing when there is no current shift, so no events are logged and nothing is queued.
    currentCashDrawerShiftBuilder?.let {
      val now = ISO8601Dates.now()
      // The state is first set to ENDED. If a closing amount is given, it is overwritten with
      // CLOSED, and ended_at and closed_at share one timestamp.
      it.ended_at(now)
        .state(State.ENDED)

      closingAmount?.let { closingAmount ->
        it.closed_cash_money(closingAmount)
          .closed_at(now)
          .state(State.CLOSED)
      }

      // While the passcode is locked, the end is attributed to no employee.
      val currentEmployeeToken = when (employeeManagement.isPasscodeLocked) {
        true -> null
        false -> employeeManagement.currentEmployeeToken
      }

      if (!currentEmployeeToken.isNullOrBlank()) {
        it.ending_employee_id(currentEmployeeToken)
        // closing_employee_id is set only when the shift is actually closed with an amount.
        closingAmount?.let { _ ->
          it.closing_employee_id(currentEmployeeToken)
        }

        addEmployeeToShiftAuditIfUnique(
          shiftEmployees = it.employee_id, employeeToken = currentEmployeeToken
        )
      }

      val endedShift = it.build()

      // Both logs report entered_actual_amount as false. current_cash_in_drawer falls back to 0
      // when no closing amount is given.
      val containsDescription = endedShift.description.isNullOrBlank().not()
      analytics.logEvent(
        CashManagementEndDrawerEvent(
          containsDescription,
          false
        )
      )
      cdpLogger.logClickEvent(
        ClickEvent(
          "$CASH_MANAGEMENT: Ended Drawer",
          REPORTS_FEATURE,
          mapOf(
            "current_cash_in_drawer" to (closingAmount?.amount ?: 0L),
            "contains_description" to (containsDescription),
            "entered_actual_amount" to false
          )
        )
      )

      fileExecutor.execute {
        store.saveCashDrawerShift(endedShift)
      }

      // The end is always queued. The close is queued afterwards and only when a closing amount
      // exists.
      queuer.cashDrawerShiftEnd(endedShift)

      closingAmount?.let {
        analytics.logAction(RegisterActionName.CASH_MANAGEMENT_DRAWER_CLOSED_FROM_STARTED)
        queuer.cashDrawerShiftClose(endedShift)
      }
      // Cleared before the email and print run, which use endedShift. A new shift can be created
      // immediately afterwards.
      currentCashDrawerShiftBuilder = null
      currentCashDrawerShiftRelay.accept(CurrentCashDrawerShiftOrEmpty.Empty)

      emailReportIfEnabled(endedShift.client_cash_drawer_shift_id)

      printCashDrawerShiftReportIfEnabled(endedShift, cashManagementExtraPermissionsHolder)
    }
  }

  /**
   * Queues an email to [email] with the report of the CashDrawerShift identified by
   * [drawerId]
   */
  fun emailCashDrawerShiftReport(
    drawerId: String,
    email: String
  ) {
    threadEnforcer.confine()

    val idempotenceKey = unique.generate().toString()
    queuer.cashDrawerShiftEmail(
      idempotenceKey,
      drawerId,
      unitToken, email
    )
  }

  // Runs without any thread check and passes the location name and device name for the report
  // header.
  fun printCashDrawerShiftReport(
    shift: CashDrawerShift,
    cashManagementExtraPermissionsHolder: CashManagementExtraPermissionsHolder
  ) {
    printingDispatcher.print(
      shift,
      accountStatusSettings.merchantLocationSettings.subunitName,
      deviceNameSettings.get(),
      cashManagementExtraPermissionsHolder
    )
  }

  /**
   * Disabling requires that no shift is open; enabling loads the shifts from the server
   * when there is no cached drawer data yet.
   */
  fun enableCashManagement(enabled: Boolean) {
    threadEnforcer.confine()

    if (!enabled) {
      // Throws IllegalStateException while a shift is current. Enabling fetches server history
      // only if no cached data exists yet, and that load's result is ignored.
      check(currentCashDrawerShiftBuilder == null) {
        "Current shift must be closed before disabling cash management"
      }
    } else if (!hasCashDrawerData.get()) {
      loadShiftsFromServer { _ -> }
    }
  }

  // The restore replaces the builder only when the Bundle holds a shift. A missing or null saved
  // shift leaves the current builder as it is.
  fun getBundler(className: String): Bundler {
    return object : BundlerAdapter(className) {
      override fun onLoad(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
          return
        }
        // newBuilder turns the saved immutable shift back into an editable builder.
        val savedCurrentCashDrawerShiftBuilder = bundleKey.get(savedInstanceState)?.newBuilder()
        savedCurrentCashDrawerShiftBuilder?.let {
          currentCashDrawerShiftBuilder = it
        }
      }

      override fun onSave(outState: Bundle) {
        // Saves the built snapshot, or null when there is no current shift.
        bundleKey.put(outState, currentCashDrawerShiftBuilder?.build())
      }
    }
  }

  fun closeStore() {
    // Closing runs on the file executor, the same executor that does the saves.
    fileExecutor.execute {
      store.close()
    }
  }

  // Uses the enforcer passed in rather than the field. Does nothing at all when cash management is
  // disabled.
  fun enforceMainThreadAndLoaded(
    threadEnforcer: ThreadEnforcer
  ) {
    if (!cashManagementSettings.isCashManagementEnabled) {
      return
    }
    threadEnforcer.confine()
  }

  private fun emailReportIfEnabled(shiftId: String) {
    if (cashManagementSettings.isEmailReportEnabled) {
      // When email reports are enabled, a null recipient throws a NullPointerException here.
      val emailRecipient = cashManagementSettings.emailRecipient!!
      emailCashDrawerShiftReport(shiftId, emailRecipient)
    }
  }

  private fun printCashDrawerShiftReportIfEnabled(
    endedShift: CashDrawerShift,
    cashManagementExtraPermissionsHolder: CashManagementExtraPermissionsHolder
  ) {
    if (!cashManagementSettings.isPrintReportEnabled) {
      return
    }
    printCashDrawerShiftReport(endedShift, cashManagementExtraPermissionsHolder)
  }

  // Called on the file executor. It reads the open shift there and then posts the builder
  // assignment and the callback to the main thread, so the builder is written on the main thread.
  // When no shift is open, the builder becomes null.
  private fun loadCurrentShiftInBackground(
    loadedCallback: CashDrawerShiftsCallback<Unit>
  ) {
    val openCashDrawerShift = store.getOpenCashDrawerShift()

    mainThread.execute {
      currentCashDrawerShiftBuilder = openCashDrawerShift?.newBuilder()
      loadedCallback.call(CashDrawerShiftsResult { Unit })
    }
  }

  private fun loadShiftsFromServer(
    callback: CashDrawerShiftsCallback<Unit>
  ) {
    fileExecutor.execute {
      val getCashDrawerShiftsRequest = GetCashDrawerShiftsRequest.Builder()
        .merchant_id(unitToken)
        .start_date(ISO8601Dates.tryBuildISO8601Date(thirtyDaysAgo()))
        .end_date(ISO8601Dates.now())
        .build()

      // A blocking call, acceptable only because it runs on the file executor.
      when (val response = service.getDrawerHistory(getCashDrawerShiftsRequest).blocking()) {
        is ReceivedResponse.Okay.Accepted<*> -> {
          Breadcrumb.drop("Current cash drawer loaded from server")
          @Suppress("UNCHECKED_CAST")
          val optResponse = response.response as Optional<GetCashDrawerShiftsResponse>
          // An empty Optional becomes an empty list. The store is still repopulated and the flag
          // is still set to true.
          val cashDrawerShifts = if (optResponse.isPresent)
            optResponse.get().cash_drawer_shifts
          else
            emptyList()

          store.repopulateCashDrawerShifts(cashDrawerShifts)
          // The flag is set after the store is filled, so a later load reads the cache only once
          // it has data.
          hasCashDrawerData.set(true)
          loadCurrentShiftInBackground(callback)
        }
        else -> {
          // On failure the flag stays false, so the next load tries the server again. The builder
          // is left untouched, and the failure callback runs on the main thread.
          Breadcrumb.drop("Error fetching drawer from server")
          mainThread.execute { callback.call(CashDrawerShiftsResults.failure(null)) }
          logcat("RealCashDrawerShiftManager", LogPriority.WARN) { "Error fetching drawer history: $response" }
        }
      }
    }
  }

  // Throws if there is no current shift. Otherwise it builds one snapshot, saves it on the file
  // executor, queues the update and emits it on the relay.
  private fun updateShift() {
    checkNotNull(currentCashDrawerShiftBuilder) { "No current shift to update" }
    requireNotNull(currentCashDrawerShiftBuilder)
    val updatedShift = currentCashDrawerShiftBuilder!!.build()
    fileExecutor.execute {
      store.saveCashDrawerShift(updatedShift)
    }
    queuer.cashDrawerShiftUpdate(updatedShift)
    currentCashDrawerShiftRelay.accept(CurrentCashDrawerShift(updatedShift))
  }

  /**
   * If [DeviceProfileStateProvider.isInPhase] is [DeviceProfilePhase.PrivateBetaOne] and
   * cash management is disabled and there's a current drawer shift ID, this function ends
   * that shift. Otherwise [endCashDrawerShiftCallback] is called with [CashDrawerShiftNotFound].
   */
  fun ensureShiftIsClosedWhenUsingDeviceProfiles(
    cashDrawerShiftManager: CashDrawerShiftManager,
    isCashManagementEnabled: Boolean,
    endCashDrawerShiftCallback: CashDrawerShiftsCallback<EndCashDrawerShiftResult> =
      CashDrawerShiftsCallback { _ -> }

  ) {
    // All three must hold: the device is in the PrivateBetaOne phase, cash management is off, and
    // the manager reports a current shift id.
    if (deviceProfileStateProvider.isInPhase(DeviceProfilePhase.PrivateBetaOne) &&
      !isCashManagementEnabled && cashDrawerShiftManager.getCurrentCashDrawerShiftId() != null
    ) {
      cashDrawerShiftManager.endCurrentCashDrawerShift(
        NoExtraCashManagementPermissionsHolder(), endCashDrawerShiftCallback
      )
    } else {
      // Called synchronously on the caller's thread with CashDrawerShiftNotFound.
      endCashDrawerShiftCallback.call(CashDrawerShiftsResults.of(CashDrawerShiftNotFound))
    }
  }

  companion object {
    /**
     * Uses the default calendar and keeps the current time of day, so the result is exactly thirty
     * calendar days before now.
     */
    fun thirtyDaysAgo(): Date {
      val calendar = Calendar.getInstance()
      calendar.add(Calendar.DAY_OF_YEAR, -30)
      return calendar.time
    }

    /**
     * Adds [employeeToken] to [shiftEmployees] unless it is already in the list.
     */
    fun addEmployeeToShiftAuditIfUnique(
      shiftEmployees: MutableList<String>,
      employeeToken: String
    ) {
      // A linear search keeps the list free of duplicates. Adding the same token twice leaves one
      // entry.
      if (!shiftEmployees.contains(employeeToken)) {
        shiftEmployees.add(employeeToken)
      }
    }
  }
}
