package com.squareup.thread

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class CoroutineContextModule
@Module class FileThreadModule
@Module class LogdriverFileThreadModule
@Module class MainThreadModule
@Module class Rx2SchedulerModule
