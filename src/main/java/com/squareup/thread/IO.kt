package com.squareup.thread

import javax.inject.Qualifier

/** Qualifies the coroutine context for blocking input and output. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IO
