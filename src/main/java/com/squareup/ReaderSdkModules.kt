package com.squareup

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class CommonUserAgentModule
@Module class ForAppScopedModule
@Module class LoggedInImagesModule
