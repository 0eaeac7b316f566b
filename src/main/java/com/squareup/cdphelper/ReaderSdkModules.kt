package com.squareup.cdphelper

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class CdpHelperModule
@Module class ReleaseCdpHelperModule
