package com.squareup.posbarscontainer

import dagger.Module

/** A module that the app component lists; no job of this build needs its bindings. */
@Module class PosBarsContainerModule
