package com.squareup.text

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class PercentageFormatterModule
@Module class TextModule
