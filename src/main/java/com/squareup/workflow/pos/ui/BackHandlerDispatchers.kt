package com.squareup.workflow.pos.ui

import android.view.View
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import java.util.WeakHashMap

private val dispatchersForChildren = WeakHashMap<View, RealPosBackHandlerDispatcher>()

/** [view]'s own back handler is reached through [dispatcher]. */
fun setBackHandlerDispatcher(view: View, dispatcher: RealPosBackHandlerDispatcher) {
  dispatcher.add(view)
}

/** The views below this one hand their back handlers to [dispatcher]. */
fun View.setBackHandlerDispatcherForChildren(dispatcher: RealPosBackHandlerDispatcher) {
  dispatchersForChildren[this] = dispatcher
}
