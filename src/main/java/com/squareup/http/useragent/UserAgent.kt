package com.squareup.http.useragent

import javax.inject.Qualifier

/** Qualifies the User-Agent string that the app sends. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserAgent
