package com.squareup.sdk.reader2.shared

import javax.inject.Qualifier

/** Qualifies what is chosen by the environment that the app runs in. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BasedOnEnvironment
