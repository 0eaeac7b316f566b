package com.squareup.librarylist.itemsuggestions

import dagger.Module

/** A module that the app component lists; no job of this build needs its bindings. */
@Module class ItemSuggestionsPreferencesModule
