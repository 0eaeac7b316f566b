package com.squareup.common.persistence

import javax.inject.Qualifier

/** Qualifies the [LogDriverSqlDriver] whose database is a file. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LogDriverSqlFileDriver
