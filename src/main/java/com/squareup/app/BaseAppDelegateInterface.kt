package com.squareup.app

import androidx.work.Configuration

/** What the application asks of its delegate beside the start: WorkManager's configuration. */
interface BaseAppDelegateInterface {
  fun getWorkManagerConfiguration(): Configuration
}
