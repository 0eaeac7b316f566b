// Stands in for mortar.MortarScope (Mortar), relocated under shadow: it hands each call on to the
// served mortar 0.19 scope that it wraps.
package shadow.mortar

class MortarScope(val delegate: mortar.MortarScope) {
  /** Registers [scoped] with the wrapped scope; it is told when the scope is entered and left. */
  fun register(scoped: Scoped) {
    val outer = this
    delegate.register(object : mortar.Scoped {
      override fun onEnterScope(scope: mortar.MortarScope) = scoped.onEnterScope(outer)

      override fun onExitScope() = scoped.onExitScope()
    })
  }
}
