// Stands in for Anvil's com.squareup.anvil.annotations.compat.MergeInterfaces, relocated under
// shadow. It only marks the interface (no Anvil code generator runs in this build).
package shadow.com.squareup.anvil.annotations.compat

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
annotation class MergeInterfaces(val scope: KClass<*>)
