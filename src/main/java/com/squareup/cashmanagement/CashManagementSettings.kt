package com.squareup.cashmanagement

/** Whether cash drawers are tracked, and what is done with the report of an ended shift. */
interface CashManagementSettings {
  val isCashManagementEnabled: Boolean

  val isEmailReportEnabled: Boolean

  /** Where the report is emailed; set whenever [isEmailReportEnabled] is. */
  val emailRecipient: String?

  val isPrintReportEnabled: Boolean
}
