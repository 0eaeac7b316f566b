package com.squareup.cashmanagement

import com.squareup.protos.client.cashdrawers.CashDrawerShift

/** Prints the report of a shift, headed with the location and the device. */
interface CashDrawerShiftReportPrintingDispatcher {
  fun print(
    shift: CashDrawerShift,
    subunitName: String,
    deviceName: String,
    cashManagementExtraPermissionsHolder: CashManagementExtraPermissionsHolder
  )
}
