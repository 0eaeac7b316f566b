// Stands in for papa's AppStart (not served), the called member only: it keeps the process uptime
// at which each custom event of the app's start was first seen.
package papa

import android.os.SystemClock

object AppStart {
  /** Uptime in milliseconds of each event's first occurrence, by name. */
  val customFirstEvents: MutableMap<String, Long> = LinkedHashMap()

  @JvmStatic
  fun customFirstEvent(eventName: String) {
    synchronized(customFirstEvents) { customFirstEvents.putIfAbsent(eventName, SystemClock.uptimeMillis()) }
  }
}
