package com.squareup.container

import com.squareup.container.layer.CardScreen
import shadow.flow.Direction
import shadow.flow.Flow

/** Edits of a [Flow]'s history. A key is "in" a screen type when it or a parent key is one. */
object Flows {
  /** Sets the history that [edit], then [then], make of the current one. */
  @JvmStatic
  @JvmOverloads
  fun editHistory(
    flow: Flow,
    direction: Direction,
    edit: (flow.History.Builder) -> flow.History.Builder = { it },
    then: (flow.History.Builder) -> flow.History.Builder = { it }
  ) {
    flow.delegate.setHistory(then(edit(flow.history.buildUpon())).build(), direction.delegate)
  }

  /** Goes back from the top screen when it is in [screenType]. */
  @JvmStatic
  fun goBackFrom(flow: Flow, screenType: Class<*>) {
    val history = flow.history.buildUpon()
    if (inAny(history.peek(), screenType)) {
      history.pop()
      flow.delegate.setHistory(history.build(), Direction.BACKWARD.delegate)
    }
  }

  /**
   * Goes back past the topmost screen in any of [screenTypes], the screens above it, and the
   * screens in them right below it. Nothing changes when no screen is in them.
   */
  @JvmStatic
  fun goBackPast(flow: Flow, vararg screenTypes: Class<*>) {
    val history = flow.history.buildUpon()
    if (popPast(history, screenTypes)) {
      flow.delegate.setHistory(history.build(), Direction.BACKWARD.delegate)
    }
  }

  /** [goBackPast] [screenTypes], then adds [key]. */
  @JvmStatic
  fun goBackPastAndAdd(flow: Flow, key: Any, vararg screenTypes: Class<*>) =
    goBackPastAndAdd(flow, Direction.FORWARD, key, *screenTypes)

  @JvmStatic
  fun goBackPastAndAdd(flow: Flow, direction: Direction, key: Any, vararg screenTypes: Class<*>) {
    val history = flow.history.buildUpon()
    popPast(history, screenTypes)
    flow.delegate.setHistory(history.push(key).build(), direction.delegate)
  }

  /** [goBackPast] [screenType], then also past the cards (including cards over a sheet) below it. */
  @JvmStatic
  fun closeCardsAndCardsOverSheet(flow: Flow, screenType: Class<*>) {
    val history = flow.history.buildUpon()
    if (!popPast(history, arrayOf(screenType))) return
    while (!history.isEmpty && history.peek()!!.javaClass.isAnnotationPresent(CardScreen::class.java)) {
      history.pop()
    }
    flow.delegate.setHistory(history.build(), Direction.BACKWARD.delegate)
  }

  /**
   * Shows a workflow's layered [newStack] in place of its previous one: the keys at the top of the
   * history that share the parent key of the new stack's keys (the workflow's previous layers and
   * its [BootstrapTreeKey]) are replaced by [newStack].
   */
  @JvmStatic
  fun pushLayeredStack(flow: Flow, newStack: List<Any>) {
    val parentKey = (newStack.firstOrNull() as? ContainerTreeKey)?.parentKey
    val oldSize = flow.history.size()
    val history = flow.history.buildUpon()
    while (parentKey != null && !history.isEmpty &&
      (history.peek() as? ContainerTreeKey)?.parentKey == parentKey
    ) {
      history.pop()
    }
    val newHistory = history.pushAll(newStack).build()
    val direction = when {
      newHistory.size() > oldSize -> Direction.FORWARD
      newHistory.size() < oldSize -> Direction.BACKWARD
      else -> Direction.REPLACE
    }
    flow.delegate.setHistory(newHistory, direction.delegate)
  }

  private fun inAny(key: Any?, screenTypes: Array<out Class<*>>): Boolean =
    screenTypes.any { if (key is ContainerTreeKey) key.isInScopeOf(it) else it.isInstance(key) }

  private fun inAny(key: Any?, screenType: Class<*>) = inAny(key, arrayOf(screenType))

  /** Pops through the topmost key in [screenTypes] and the keys in them below it; false if none. */
  private fun popPast(history: flow.History.Builder, screenTypes: Array<out Class<*>>): Boolean {
    val keys = history.build()
    val topmost = (0 until keys.size()).indexOfFirst { inAny(keys.peek<Any>(it), screenTypes) }
    if (topmost < 0) return false
    history.pop(topmost + 1)
    while (!history.isEmpty && inAny(history.peek(), screenTypes)) history.pop()
    return true
  }
}
