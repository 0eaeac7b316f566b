package com.squareup.rootcontainer.dagger

import javax.inject.Qualifier

/** Marks the binding that does nothing, for a container without that part. */
@Qualifier
annotation class Noop
