// Stands in for mortar.Scoped (Mortar), relocated under shadow; MortarScope hands it on to the
// served mortar 0.19.
package shadow.mortar

interface Scoped {
  fun onEnterScope(scope: MortarScope)

  fun onExitScope()
}
