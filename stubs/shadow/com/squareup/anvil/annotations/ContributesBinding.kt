// Stands in for Anvil's com.squareup.anvil.annotations.ContributesBinding, relocated under shadow.
// An annotation can't hand on to the served one; no Anvil code generator runs here, so it only marks
// the class, and the first commit's modules and factories make the bindings.
package shadow.com.squareup.anvil.annotations

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
annotation class ContributesBinding(
  val scope: KClass<*>,
  val boundType: KClass<*> = Unit::class,
  val ignoreQualifier: Boolean = false
)
