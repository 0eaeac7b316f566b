package com.squareup.cashmanagement

import javax.inject.Qualifier

/** Qualifies the preference that is true once the shifts were loaded from the server into the store. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HasCashDrawerData
