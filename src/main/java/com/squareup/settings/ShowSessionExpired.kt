package com.squareup.settings

import javax.inject.Qualifier

/** Qualifies the setting that says whether the session's expiry is to be shown. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShowSessionExpired
