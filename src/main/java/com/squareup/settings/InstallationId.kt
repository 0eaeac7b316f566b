package com.squareup.settings

import javax.inject.Qualifier

/** Qualifies the id made once for this installation of the app. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InstallationId
