package com.squareup.gatekeeper

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class ActivityGatekeepersModule
@Module class AppGatekeepersModule
