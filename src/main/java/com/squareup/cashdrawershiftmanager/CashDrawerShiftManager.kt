package com.squareup.cashdrawershiftmanager

import com.squareup.cashmanagement.CashDrawerShiftsCallback
import com.squareup.cashmanagement.CashManagementExtraPermissionsHolder
import com.squareup.protos.client.cashdrawers.CashDrawerShift

/** The current cash drawer shift, as the rest of the app sees it. */
interface CashDrawerShiftManager {
  fun getCurrentCashDrawerShiftId(): String?

  fun endCurrentCashDrawerShift(
    cashManagementExtraPermissionsHolder: CashManagementExtraPermissionsHolder,
    callback: CashDrawerShiftsCallback<EndCashDrawerShiftResult>
  )

  /** The current shift, or that there is none. */
  sealed class CurrentCashDrawerShiftOrEmpty {
    data class CurrentCashDrawerShift(val cashDrawerShift: CashDrawerShift) : CurrentCashDrawerShiftOrEmpty()

    object Empty : CurrentCashDrawerShiftOrEmpty()
  }

  sealed class EndCashDrawerShiftResult {
    sealed class Failure : EndCashDrawerShiftResult() {
      object CashDrawerShiftNotFound : Failure()
    }
  }
}
