// Stands in for Anvil's com.squareup.anvil.annotations.ContributesTo, relocated under shadow. It only
// marks the module or interface (no Anvil code generator runs in this build).
package shadow.com.squareup.anvil.annotations

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
annotation class ContributesTo(val scope: KClass<*>)
