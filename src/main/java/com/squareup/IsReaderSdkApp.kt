package com.squareup

import javax.inject.Qualifier

/** Qualifies the Boolean that tells whether this app is the Reader SDK. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsReaderSdkApp
