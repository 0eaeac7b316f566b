package com.squareup.queue

import com.squareup.queue.retrofit.RetrofitTask
import com.squareup.server.SimpleResponse
import com.squareup.server.SquareCallback
import shadow.mortar.MortarScope

/**
 * A queued task that runs while a seller is logged in. Its injected fields are supplied again by
 * [inject] after it is read back from the queue.
 */
interface LoggedInQueueModuleTask : RetrofitTask {
  fun execute(callback: SquareCallback<SimpleResponse>)

  fun inject(component: QueueModuleComponent, scope: MortarScope)

  /** This task as it may be logged: without what identifies a person. */
  fun secureCopyWithoutPIIForLogs(): Any
}
