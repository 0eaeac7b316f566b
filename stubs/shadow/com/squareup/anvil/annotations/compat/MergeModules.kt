// Stands in for Anvil's com.squareup.anvil.annotations.compat.MergeModules, relocated under shadow.
// It only marks the module: no Anvil code generator runs here, so the modules listed in `includes`
// and the hand-written app component make the bindings.
package shadow.com.squareup.anvil.annotations.compat

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
annotation class MergeModules(val scope: KClass<*>, val exclude: Array<KClass<*>> = [])
