package com.squareup.user

import javax.inject.Qualifier

/** Marks the signed-in user's id. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserId
