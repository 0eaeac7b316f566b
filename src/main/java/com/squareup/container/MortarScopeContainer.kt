package com.squareup.container

import java.util.Collections
import java.util.WeakHashMap
import shadow.mortar.MortarScope

/**
 * The Mortar scopes of the keys that a container shows, under its workflow scope: a key's scope is
 * a child of its parent key's scope, built with [ContainerTreeKey.buildScope].
 */
object MortarScopeContainer {
  private val currentScreens = Collections.newSetFromMap(WeakHashMap<mortar.MortarScope, Boolean>())

  /** The scope of [key] under [workflowScope], or null when it has none. */
  fun findScope(workflowScope: MortarScope, key: ContainerTreeKey): MortarScope? =
    path(key).fold(workflowScope as MortarScope?) { scope, it ->
      scope?.takeUnless { scope.isDestroyed }?.findChild(it.name)
    }

  fun requireScope(workflowScope: MortarScope, key: ContainerTreeKey): MortarScope =
    findScope(workflowScope, key) ?: error("No scope for $key in $workflowScope")

  /** Marks [scope] as the scope of a screen being shown, or no longer. */
  fun setCurrentScreen(scope: MortarScope, current: Boolean) {
    if (current) currentScreens += scope.delegate else currentScreens -= scope.delegate
  }

  /**
   * Builds the scopes that [keys] need (theirs and their parent keys') and destroys those of
   * [previousKeys] that they no longer need. A key that [RegistersInScope] registers in its new scope.
   */
  fun updateScopes(
    workflowScope: MortarScope,
    previousKeys: List<ContainerTreeKey>,
    keys: List<ContainerTreeKey>
  ) {
    val needed = keys.flatMap(::path)
    val neededNames = needed.map(::names).toSet()
    for (old in previousKeys.flatMap(::path).asReversed()) {
      if (names(old) !in neededNames) findScope(workflowScope, old)?.destroy()
    }
    for (key in needed) {
      if (findScope(workflowScope, key) != null) continue
      val parent = (key.parentKey as? ContainerTreeKey)?.let { requireScope(workflowScope, it) } ?: workflowScope
      val scope = key.buildScope(parent).build(key.name)
      (key as? RegistersInScope)?.register(scope)
    }
  }

  /** [key]'s parent keys, outermost first, and [key]. */
  private fun path(key: ContainerTreeKey): List<ContainerTreeKey> =
    generateSequence(key) { it.parentKey as? ContainerTreeKey }.toList().asReversed()

  private fun names(key: ContainerTreeKey) = path(key).map { it.name }
}
