package com.squareup.user

import javax.inject.Qualifier

/** The token of the merchant that is logged in. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MerchantToken
