package com.squareup.thread

import javax.inject.Qualifier

/** Qualifies the thread that the log driver's files are written on, and its executor. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LogdriverFileThread
