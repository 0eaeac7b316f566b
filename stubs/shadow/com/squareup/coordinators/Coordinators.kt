// Stands in for com.squareup.coordinators.Coordinators and CoordinatorProvider (coordinators 0.4,
// not served), relocated under shadow: a small replacement. A view's coordinator is attached to it
// while the view is attached to a window.
package shadow.com.squareup.coordinators

import android.view.View

/** Gives the coordinator of a view, or null for none. */
fun interface CoordinatorProvider {
  fun provideCoordinator(view: View): Coordinator?
}

object Coordinators {
  /** Binds the coordinator that [provider] gives for [view] to it. */
  @JvmStatic
  fun bind(view: View, provider: CoordinatorProvider) {
    val coordinator = provider.provideCoordinator(view) ?: return
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) = coordinator.attach(v)

      override fun onViewDetachedFromWindow(v: View) = coordinator.detach(v)
    })
    if (view.isAttachedToWindow) coordinator.attach(view)
  }
}
