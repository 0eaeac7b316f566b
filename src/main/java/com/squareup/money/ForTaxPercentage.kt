package com.squareup.money

import javax.inject.Qualifier

/** The [com.squareup.text.Formatter] of tax rates, with the precision that taxes are given in. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForTaxPercentage
