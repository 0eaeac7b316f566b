// Stands in for Mortar's ContextPresenter and HasContext (Mortar's helpers), relocated under shadow:
// a presenter of any view that has a context, on the served mortar 0.19 Presenter.
package shadow.com.squareup.mortar

import android.content.Context
import mortar.Presenter
import mortar.bundler.BundleService

/** A view, or anything, that has a context. */
interface HasContext {
  fun getContext(): Context
}

/** A [Presenter] whose views' bundles come from their context's Mortar scope. */
abstract class ContextPresenter<V : HasContext> : Presenter<V>() {
  override fun extractBundleService(view: V): BundleService = BundleService.getBundleService(view.getContext())
}
