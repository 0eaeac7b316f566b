package com.squareup.text

import javax.inject.Qualifier

/** A date format of the medium form without the year, as "Mar 5". */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MediumFormNoYear

/** The format of times of day. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TimeFormat
