// Stands in for mortar.MortarScope (Mortar), relocated under shadow: it hands each call on to the
// served mortar 0.19 scope that it wraps.
package shadow.mortar

import android.content.Context

class MortarScope(val delegate: mortar.MortarScope) {
  val name: String get() = delegate.name

  val isDestroyed: Boolean get() = delegate.isDestroyed

  fun findChild(name: String): MortarScope? = delegate.findChild(name)?.let(::MortarScope)

  /** A context of this scope: its services are found through it. */
  fun createContext(parent: Context): Context = delegate.createContext(parent)

  fun destroy() = delegate.destroy()

  fun hasService(name: String): Boolean = delegate.hasService(name)

  fun <T> getService(name: String): T = delegate.getService(name)

  fun buildChild(): Builder = Builder(delegate.buildChild())

  /** Registers [scoped] with the wrapped scope; it is told when the scope is entered and left. */
  fun register(scoped: Scoped) {
    val outer = this
    delegate.register(object : mortar.Scoped {
      override fun onEnterScope(scope: mortar.MortarScope) = scoped.onEnterScope(outer)

      override fun onExitScope() = scoped.onExitScope()
    })
  }

  class Builder(val delegate: mortar.MortarScope.Builder) {
    fun withService(name: String, service: Any): Builder = apply { delegate.withService(name, service) }

    fun build(name: String): MortarScope = MortarScope(delegate.build(name))
  }

  override fun equals(other: Any?): Boolean = other is MortarScope && other.delegate == delegate

  override fun hashCode(): Int = delegate.hashCode()

  companion object {
    /** A builder of a scope that has no parent. */
    @JvmStatic
    fun buildRootScope(): Builder = Builder(mortar.MortarScope.buildRootScope())

    /** The scope that [context] belongs to, or null when it has none. */
    @JvmStatic
    fun getScope(context: Context): MortarScope? =
      (context.getSystemService(mortar.MortarScope::class.java.name) as mortar.MortarScope?)?.let(::MortarScope)
  }
}
