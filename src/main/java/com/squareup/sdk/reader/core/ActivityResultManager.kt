package com.squareup.sdk.reader.core

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Starts one of the SDK's activities for its result and hands each result ([R]) to the callbacks
 * that the app added.
 */
abstract class ActivityResultManager<R>(private val resultFragmentManager: ResultFragmentManager) {
  private val callbacks = CopyOnWriteArraySet<(R) -> Unit>()

  protected fun addCallback(callback: (R) -> Unit) {
    callbacks += callback
  }

  fun sendResult(result: R) = callbacks.forEach { it(result) }

  /** Has the activity of [context] [start] the SDK's activity; a cancelled start gives [canceled]'s result. */
  internal fun start(
    context: Context?,
    start: ActivityStarter.() -> Unit,
    canceled: (ActivityStartCancelReason) -> R
  ) = resultFragmentManager.requestStartActivity(context, object : ActivityStartCommand() {
    override fun execute(starter: ActivityStarter) = starter.start()

    override fun onExecutionCanceled(reason: ActivityStartCancelReason) = sendResult(canceled(reason))
  })
}
