package com.squareup.dagger

import android.content.Context
import shadow.mortar.MortarScope

/**
 * Dagger components kept as services of Mortar scopes: a scope's component is the one added to it,
 * or else its nearest parent scope's.
 */
object Components {
  private val SERVICE_NAME = Components::class.java.name

  @JvmStatic
  fun <T> component(scope: MortarScope, type: Class<T>): T = type.cast(scope.getService<Any>(SERVICE_NAME))

  @JvmStatic
  fun <T> component(context: Context, type: Class<T>): T =
    component(requireNotNull(MortarScope.getScope(context)) { "No Mortar scope in $context" }, type)

  /** The component of [parentScope], that a child scope's component is made from. */
  @JvmStatic
  fun <T> componentInParent(parentScope: MortarScope, type: Class<T>): T = component(parentScope, type)

  @JvmStatic
  fun addAsScopeService(builder: MortarScope.Builder, component: Any): MortarScope.Builder =
    builder.withService(SERVICE_NAME, component)

  /**
   * Creates the component [type] through the builder of its Dagger class (`Dagger` and its names
   * joined by `_`, in its package), handing the builder [modules].
   */
  @JvmStatic
  fun <T> createComponent(type: Class<T>, modules: List<Any>): T {
    val daggerName = type.name.substringBeforeLast('.') + ".Dagger" +
      type.name.substringAfterLast('.').replace('$', '_')
    val builder = Class.forName(daggerName).getMethod("builder").invoke(null)
    for (module in modules) {
      builder.javaClass.methods
        .first { it.parameterCount == 1 && it.parameterTypes[0].isInstance(module) }
        .invoke(builder, module)
    }
    return type.cast(builder.javaClass.getMethod("build").invoke(builder))
  }
}
