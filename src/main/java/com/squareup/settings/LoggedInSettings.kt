package com.squareup.settings

import javax.inject.Qualifier

/** The preferences of the account that is logged in. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LoggedInSettings
