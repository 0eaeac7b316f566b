package com.squareup.queue

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.squareup.dagger.Components
import com.squareup.foregroundservice.ForegroundServiceStarter
import javax.inject.Inject
import shadow.com.squareup.mortar.AppContextWrapper

/**
 * Keeps the app's process alive while the queued tasks go to the server. [Starter] starts it, in
 * the foreground when the app is in the background, so that Android does not end it early.
 */
class QueueService : Service() {
  @Inject lateinit var foregroundServiceStarter: ForegroundServiceStarter

  override fun onCreate() {
    super.onCreate()
    Components.component(AppContextWrapper.appContext(), Component::class.java).inject(this)
  }

  /** Goes to the foreground when the start asks for it, and stays until Android stops it. */
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    intent?.let { foregroundServiceStarter.maybePromoteToForeground(this, it) }
    return START_STICKY
  }

  override fun onBind(intent: Intent): IBinder? = null

  class Starter @Inject constructor(
    private val foregroundServiceStarter: ForegroundServiceStarter
  ) : QueueServiceStarter {
    override fun start(reason: String) {
      foregroundServiceStarter.start(Bundle().apply { putString(START_REASON, reason) })
    }
  }

  /** Posted on the bus when a queued task failed and is to be tried again. */
  class TaskRequiresRetry

  /** The app component gives the service what it needs. */
  interface Component {
    fun inject(service: QueueService)
  }

  companion object {
    const val START_REASON = "com.squareup.queue.QueueService.START_REASON"
  }
}
