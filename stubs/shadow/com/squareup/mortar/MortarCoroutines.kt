// Stands in for Mortar's coroutine helper, relocated under shadow: a scope's coroutines run on the
// main thread and are cancelled when the scope is left.
package shadow.com.squareup.mortar

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

fun MortarScope.asCoroutineScope(context: CoroutineContext = Dispatchers.Main.immediate): CoroutineScope {
  val coroutineScope = CoroutineScope(SupervisorJob() + context)
  register(object : Scoped {
    override fun onEnterScope(scope: MortarScope) = Unit

    override fun onExitScope() = coroutineScope.cancel()
  })
  return coroutineScope
}
