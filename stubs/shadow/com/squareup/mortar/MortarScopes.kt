// Stands in for com.squareup.mortar.MortarScopes (Mortar's Rx helpers), relocated under shadow: it
// works through the shadow MortarScope, which hands on to the served mortar 0.19.
package shadow.com.squareup.mortar

import io.reactivex.disposables.Disposable
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

object MortarScopes {
  /** Disposes [disposable] when [scope] is left. */
  @JvmStatic
  fun disposeOnExit(scope: MortarScope, disposable: Disposable) {
    scope.register(object : Scoped {
      override fun onEnterScope(scope: MortarScope) = Unit

      override fun onExitScope() = disposable.dispose()
    })
  }
}

/** Disposes this when [scope] is left. */
fun Disposable.disposeOnExit(scope: MortarScope) = MortarScopes.disposeOnExit(scope, this)

/** Registers each of these with [scope], in the set's order. */
fun Set<Scoped>.registerWithPriority(scope: MortarScope) = forEach(scope::register)
