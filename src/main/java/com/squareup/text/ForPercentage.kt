package com.squareup.text

import javax.inject.Qualifier

/** The [Formatter] of percentages, as "8.5%". */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForPercentage
