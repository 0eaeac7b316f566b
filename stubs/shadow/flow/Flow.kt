// Stands in for flow.Flow (Flow, the screen history library), relocated under shadow: it holds the
// served flow 1.0.0-alpha3 instance that it stands for and hands each call on to it.
package shadow.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

typealias Dispatcher = flow.Dispatcher
typealias History = flow.History
typealias Traversal = flow.Traversal
typealias TraversalCallback = flow.TraversalCallback

class Flow(val delegate: flow.Flow) {
  /** A new flow at [history], with no services for its keys. */
  constructor(history: History) : this(newFlow(history))

  private val canGoBack = MutableStateFlow(delegate.history.size() > 1)
  private val installed = HashMap<Dispatcher, Dispatcher>()

  val history: History get() = delegate.history

  /**
   * Goes to [key]: back to it when the history holds it, else forward to it. A
   * [com.squareup.container.CalculatedKey] goes to the history that its command makes instead.
   */
  fun set(key: Any) = if (key is com.squareup.container.CalculatedKey) {
    key.command(history).let { delegate.setHistory(it.history, it.direction.delegate) }
  } else {
    delegate.set(key)
  }

  /** True while the history holds more than one key; updated with each traversal. */
  fun canGoBack(): StateFlow<Boolean> = canGoBack

  fun goBack(): Boolean = delegate.goBack()

  /** [dispatcher] takes the traversals from now on, starting with the current history. */
  fun setDispatcher(dispatcher: Dispatcher) {
    val tracking = Dispatcher { traversal, callback ->
      canGoBack.value = traversal.destination.size() > 1
      dispatcher.dispatch(traversal, callback)
    }
    installed[dispatcher] = tracking
    delegate.setDispatcher(tracking)
  }

  fun removeDispatcher(dispatcher: Dispatcher) {
    installed.remove(dispatcher)?.let(delegate::removeDispatcher)
  }

  /** Traverses to the current history again, so that the next dispatcher starts from it. */
  fun reboot() {
    delegate.setHistory(delegate.history, flow.Direction.REPLACE)
  }

  private companion object {
    /**
     * flow.Flow's constructor is the library's own, as is its key manager's. The manager sets up
     * the history's top key, as flow's installer does, so that leaving it tears it down.
     */
    fun newFlow(history: History): flow.Flow {
      val keyManagerType = Class.forName("flow.KeyManager")
      val keyManager = keyManagerType.getDeclaredConstructor(List::class.java)
        .apply { isAccessible = true }
        .newInstance(emptyList<Any>())
      keyManagerType.getDeclaredMethod("setUp", Any::class.java)
        .apply { isAccessible = true }
        .invoke(keyManager, history.top<Any>())
      return flow.Flow::class.java.getDeclaredConstructor(keyManagerType, History::class.java)
        .apply { isAccessible = true }
        .newInstance(keyManager, history)
    }
  }
}
