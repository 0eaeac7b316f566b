// Stands in for papa's InputTracker and DeliveredInput (papa is not served): a small replacement.
package papa

import android.view.MotionEvent

/** An input event that a window delivered. */
class DeliveredInput<T>(val event: T)

/** Knows the input event that the click being handled now comes from. */
object InputTracker {
  /**
   * The touch whose lift triggered the click that is being handled, set by the host that dispatches
   * the click and cleared after it; null outside such a click (a key or an accessibility click).
   */
  @Volatile
  var motionEventTriggeringClick: DeliveredInput<MotionEvent>? = null
}
