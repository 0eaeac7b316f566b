package com.squareup.drmid

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class DrmIdFeatureFlagModule
@Module class DrmIdModule
@Module class DrmIdStateModule
