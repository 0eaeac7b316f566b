package com.squareup.checkoutflow.datamodels

import javax.inject.Qualifier

/** Marks the binding that the bills (legacy payment) checkout uses. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForBills
