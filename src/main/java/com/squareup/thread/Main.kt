package com.squareup.thread

import javax.inject.Qualifier

/** Qualifies what runs on, or checks for, the main thread: its scheduler, context and enforcer. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Main
