package com.squareup.gson

import javax.inject.Qualifier

/** Qualifies the Gson that the app's JSON goes through. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RegisterGson
