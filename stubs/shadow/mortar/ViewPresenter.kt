// Stands in for mortar.ViewPresenter (Mortar), relocated under shadow: it is the served mortar
// 0.19 view presenter, whose scope it hands on wrapped in the shadow MortarScope.
package shadow.mortar

import android.view.View

open class ViewPresenter<V : View> : mortar.ViewPresenter<V>() {
  final override fun onEnterScope(scope: mortar.MortarScope) = onEnterScope(MortarScope(scope))

  protected open fun onEnterScope(scope: MortarScope) = Unit
}
