package com.squareup.container



object Histories {
  /** Pops the top screen of [history] when it is in [screenType]; the builder, for chaining. */
  @JvmStatic
  fun popLastScreen(history: flow.History.Builder, screenType: Class<*>): flow.History.Builder {
    val top = history.peek()
    if (if (top is ContainerTreeKey) top.isInScopeOf(screenType) else screenType.isInstance(top)) history.pop()
    return history
  }
}
