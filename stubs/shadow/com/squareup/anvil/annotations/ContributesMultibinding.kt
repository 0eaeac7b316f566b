// Stands in for Anvil's com.squareup.anvil.annotations.ContributesMultibinding, relocated under
// shadow. It only marks the class (no Anvil code generator runs in this build).
package shadow.com.squareup.anvil.annotations

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
annotation class ContributesMultibinding(
  val scope: KClass<*>,
  val boundType: KClass<*> = Unit::class
)
