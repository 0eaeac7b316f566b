package com.squareup.android.util

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class AndroidUtilModule
@Module class ClockModule
@Module class PosBuildModule
@Module class ResModule
