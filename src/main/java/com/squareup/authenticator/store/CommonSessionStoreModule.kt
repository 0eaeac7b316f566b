package com.squareup.authenticator.store

import dagger.Module

/** A module that the app component lists; no job of this build needs its bindings. */
@Module class CommonSessionStoreModule
