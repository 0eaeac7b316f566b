package com.squareup.thread

import javax.inject.Qualifier

/** Qualifies the coroutine context for work that keeps the CPU busy. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Computation
