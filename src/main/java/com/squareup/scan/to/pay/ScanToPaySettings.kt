/*
 * Declares an enabled check plus a per-order details lookup that may return null.
 */
package com.squareup.scan.to.pay

interface ScanToPaySettings {
  fun isScanToPayEnabled(): Boolean
  fun scanToPayDetails(orderId: String): ScanToPayDetails?
}
