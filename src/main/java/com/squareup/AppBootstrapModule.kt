package com.squareup

import android.app.Application
import com.squareup.crash.CrashReporter
import com.squareup.crash.StartUptime
import dagger.Module
import dagger.Provides

/** What the app's start hands the app component: the application, its delegate and start time. */
@Module
class AppBootstrapModule(
  private val application: Application,
  private val appDelegate: RegisterAppDelegate,
  private val startUptime: Long,
  private val crashReporter: CrashReporter,
  emailSupportLedgerEnabled: Boolean
) {
  @Provides fun provideApplication(): Application = application

  @Provides fun provideAppDelegate(): RegisterAppDelegate = appDelegate

  @Provides @StartUptime fun provideStartUptime(): Long = startUptime

  @Provides fun provideCrashReporter(): CrashReporter = crashReporter
}
