package com.squareup.ms

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class ReleaseMinesweeperModule
@Module class SharedMinesweeperModule
