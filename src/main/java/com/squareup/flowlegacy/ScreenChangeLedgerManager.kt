package com.squareup.flowlegacy

/** Records in a ledger each screen that is shown. */
interface ScreenChangeLedgerManager {
  fun logShowScreen(message: String?)
}
