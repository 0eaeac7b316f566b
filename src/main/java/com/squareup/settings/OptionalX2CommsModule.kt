package com.squareup.settings

import dagger.Module

/** The X2 connection's bindings; a device without X2 hardware has none. */
@Module
object OptionalX2CommsModule
