package com.squareup.foregroundservice

import android.app.Service
import android.content.Intent
import android.os.Bundle

/** Starts the queue service, in the foreground while the app is in the background. */
interface ForegroundServiceStarter {
  fun start(options: Bundle?)

  /** Puts [service] in the foreground when [intent] asks for it; true when it did. */
  fun maybePromoteToForeground(service: Service, intent: Intent): Boolean
}
