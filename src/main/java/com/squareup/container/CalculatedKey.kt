package com.squareup.container

import shadow.flow.Direction
import shadow.flow.History

/**
 * A key that stands for a history edit rather than a screen: set on a flow, the history becomes
 * the one that [command] makes of the current history.
 */
class CalculatedKey(val name: String, val command: (History) -> Command) {
  override fun toString() = "CalculatedKey($name)"
}

/** A history to go to, and in which direction. */
class Command private constructor(val history: History, val direction: Direction) {
  companion object {
    @JvmStatic
    fun setHistory(history: History, direction: Direction) = Command(history, direction)
  }
}
