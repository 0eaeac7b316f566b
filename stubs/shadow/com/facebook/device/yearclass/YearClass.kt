// Stands in for com.facebook.device.yearclass.YearClass, relocated under shadow: it hands on to the
// served yearclass 2.1.0.
package shadow.com.facebook.device.yearclass

import android.content.Context

object YearClass {
  /** The year in which the device's hardware would have been high end. */
  @JvmStatic fun get(context: Context): Int = com.facebook.device.yearclass.YearClass.get(context)
}
