// Stand-in for the relocated (shadow.*) decimal constants of the order-models library.
package shadow.com.squareup.order.models.kmp.util

import shadow.com.squareup.order.models.kmp.core.BigDeci

object BigDecimalHelper {
  val ZERO = BigDeci(0L)
  val ONE = BigDeci(1L)
}
