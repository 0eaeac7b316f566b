package com.squareup

import javax.inject.Qualifier

/** Qualifies the Reader SDK application id of the app that embeds the SDK; null in the POS app. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ReaderSdkApplicationId
