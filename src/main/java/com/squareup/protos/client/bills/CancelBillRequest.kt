package com.squareup.protos.client.bills

/** A request to cancel a bill; only its reasons are used here. */
class CancelBillRequest {
  /** Why the bill is canceled. */
  enum class CancelBillType {
    DEFAULT_CANCEL_BILL_DO_NOT_USE,
    CANCEL_BILL_HUMAN_INITIATED,
    CANCEL_BILL_CLIENT_INITIATED_TIMEOUT,
    CANCEL_BILL_CLIENT_INITIATED_APP_TERMINATION,
    CANCEL_BILL_READER_INITIATED,
    CANCEL_BILL_FORCED_BY_DASHBOARD,
    CANCEL_BILL_OTHER
  }
}
