// Stands in for mortar.ViewPresenter (Mortar), relocated under shadow: a presenter of a view, whose
// bundle service is the one of the view's context (mortar 0.19 does the work, see Presenter).
package shadow.mortar

import android.view.View
import shadow.mortar.bundler.BundleService

open class ViewPresenter<V : View> : Presenter<V>() {
  final override fun extractBundleService(view: V): BundleService = BundleService.getBundleService(view.context)
}
