// Stands in for mortar.ViewPresenter (Mortar), relocated under shadow: it is the served mortar
// 0.19 view presenter.
package shadow.mortar

import android.view.View

open class ViewPresenter<V : View> : mortar.ViewPresenter<V>()
