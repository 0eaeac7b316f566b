package com.squareup.user

import javax.inject.Qualifier

/** Qualifies the token of the merchant's unit (location) that the app sells for. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnitToken
