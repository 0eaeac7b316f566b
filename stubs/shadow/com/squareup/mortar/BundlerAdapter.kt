// Stands in for Mortar's BundlerAdapter (Mortar's helpers), relocated under shadow: a Bundler
// named by its constructor, whose steps do nothing unless overridden.
package shadow.com.squareup.mortar

import android.os.Bundle
import shadow.mortar.MortarScope
import shadow.mortar.bundler.Bundler

abstract class BundlerAdapter(private val name: String) : Bundler {
  override fun getMortarBundleKey(): String = name

  override fun onEnterScope(scope: MortarScope) = Unit

  override fun onLoad(savedInstanceState: Bundle?) = Unit

  override fun onSave(outState: Bundle) = Unit

  override fun onExitScope() = Unit
}
