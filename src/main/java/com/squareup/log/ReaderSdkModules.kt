package com.squareup.log

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class LogModule
@Module class NoOpCrashNotificationDisplayModule
