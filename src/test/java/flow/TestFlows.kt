package flow

/** A flow over [keys] whose traversals complete at once, as the container's would. */
fun testFlow(vararg keys: Any): shadow.flow.Flow =
  shadow.flow.Flow(Flow(KeyManager(emptyList()), History.emptyBuilder().pushAll(keys.toList()).build())).apply {
    setDispatcher { _, callback -> callback.onTraversalCompleted() }
  }
