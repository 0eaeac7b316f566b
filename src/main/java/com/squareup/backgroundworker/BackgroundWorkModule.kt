package com.squareup.backgroundworker

import dagger.Module

/** A module that the app component lists; no job of this build needs its bindings. */
@Module class BackgroundWorkModule
