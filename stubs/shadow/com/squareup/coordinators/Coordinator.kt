// Stands in for com.squareup.coordinators.Coordinator (coordinators 0.4, not served), relocated
// under shadow: a small replacement. A coordinator drives the view that it is bound to while the
// view is attached to a window.
package shadow.com.squareup.coordinators

import android.view.View

open class Coordinator {
  /** The bound [view] was attached. */
  open fun attach(view: View) = Unit

  /** The bound [view] was detached. */
  open fun detach(view: View) = Unit
}
