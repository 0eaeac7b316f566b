package com.squareup.cashmanagement

import com.squareup.protos.client.cashdrawers.CashDrawerShift
import java.util.Date

/** The cash drawer shifts kept on this device. Called off the main thread. */
interface CashDrawerShiftStore {
  /** Keeps [shift], in place of the one with its id. */
  fun saveCashDrawerShift(shift: CashDrawerShift)

  /** Drops the shifts in [state] that were opened before [openedBefore]. */
  fun dropCashDrawerShifts(state: CashDrawerShift.State, openedBefore: Date)

  fun getOpenCashDrawerShift(): CashDrawerShift?

  /** Keeps [shifts] in place of all the shifts kept so far. */
  fun repopulateCashDrawerShifts(shifts: List<CashDrawerShift>)

  fun close()
}
