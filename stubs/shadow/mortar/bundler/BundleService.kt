// Stands in for mortar.bundler.BundleService (Mortar), relocated under shadow: it hands each call
// on to the served mortar 0.19 bundle service of the scope.
package shadow.mortar.bundler

import android.content.Context
import android.os.Bundle
import shadow.mortar.MortarScope

class BundleService(val delegate: mortar.bundler.BundleService) {
  /** Registers [bundler]: it is loaded with the scope's saved state and saved with it. */
  fun register(bundler: Bundler) = delegate.register(MortarBundler(bundler))

  /** Equal for the same [bundler], so that registering it twice keeps it once. */
  private data class MortarBundler(val bundler: Bundler) : mortar.bundler.Bundler {
    override fun getMortarBundleKey(): String = bundler.mortarBundleKey

    override fun onEnterScope(scope: mortar.MortarScope) = bundler.onEnterScope(MortarScope(scope))

    override fun onLoad(savedInstanceState: Bundle?) = bundler.onLoad(savedInstanceState)

    override fun onSave(outState: Bundle) = bundler.onSave(outState)

    override fun onExitScope() = bundler.onExitScope()
  }

  companion object {
    @JvmStatic
    fun getBundleService(scope: MortarScope): BundleService =
      BundleService(mortar.bundler.BundleService.getBundleService(scope.delegate))

    @JvmStatic
    fun getBundleService(context: Context): BundleService =
      BundleService(mortar.bundler.BundleService.getBundleService(context))
  }
}
