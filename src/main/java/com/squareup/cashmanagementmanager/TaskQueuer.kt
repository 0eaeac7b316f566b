package com.squareup.cashmanagementmanager

import com.squareup.protos.client.cashdrawers.CashDrawerShift

/** Queues the changes of cash drawer shifts for the server. */
interface TaskQueuer {
  fun cashDrawerShiftCreate(shift: CashDrawerShift)

  fun cashDrawerShiftUpdate(shift: CashDrawerShift)

  fun cashDrawerShiftEnd(shift: CashDrawerShift)

  fun cashDrawerShiftClose(shift: CashDrawerShift)

  /** Has the report of shift [drawerId] emailed to [email], once per [idempotenceKey]. */
  fun cashDrawerShiftEmail(idempotenceKey: String, drawerId: String, unitToken: String, email: String)
}
