// Stands in for Mortar's coroutine helper, relocated under shadow: a scope's coroutines run on the
// main thread and are cancelled when the scope is left.
package shadow.com.squareup.mortar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

fun MortarScope.asCoroutineScope(): CoroutineScope {
  val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
  register(object : Scoped {
    override fun onEnterScope(scope: MortarScope) = Unit

    override fun onExitScope() = coroutineScope.cancel()
  })
  return coroutineScope
}
