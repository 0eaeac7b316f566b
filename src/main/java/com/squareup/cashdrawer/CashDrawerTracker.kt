package com.squareup.cashdrawer

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

/** Keeps the cash drawers that are connected, and opens them. */
@SingleIn(LoggedInScope::class)
class CashDrawerTracker @Inject constructor() {
  private val cashDrawers = linkedSetOf<CashDrawer>()

  fun cashDrawerConnected(cashDrawer: CashDrawer) {
    cashDrawers += cashDrawer
  }

  fun cashDrawerDisconnected(cashDrawer: CashDrawer) {
    cashDrawers -= cashDrawer
  }

  fun openAllCashDrawers() = cashDrawers.forEach(CashDrawer::open)

  /** A connected cash drawer. */
  interface CashDrawer {
    fun open()
  }
}
