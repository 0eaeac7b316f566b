package com.squareup.common.persistence

import javax.inject.Qualifier

/** Qualifies the [LogDriverSqlDriver] whose database lives in memory. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LogDriverInMemoryDriver
