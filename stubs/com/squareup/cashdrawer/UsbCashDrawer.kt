// Stands in for a USB cash drawer (a device): a plain one that counts how often it was kicked open.
package com.squareup.cashdrawer

/** A cash drawer connected to the register. */
class UsbCashDrawer : CashDrawerTracker.CashDrawer {
  var timesOpened = 0
    private set

  override fun open() {
    timesOpened++
  }
}
