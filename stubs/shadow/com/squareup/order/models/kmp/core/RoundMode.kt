// Stand-in for the relocated (shadow.*) rounding modes of the order-models library: each names
// the java.math.RoundingMode it hands on to.
package shadow.com.squareup.order.models.kmp.core

import java.math.RoundingMode

enum class RoundMode(val roundingMode: RoundingMode) {
  UP(RoundingMode.UP),
  DOWN(RoundingMode.DOWN)
}
