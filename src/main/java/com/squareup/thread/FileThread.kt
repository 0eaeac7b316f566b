package com.squareup.thread

import javax.inject.Qualifier

/** Qualifies the thread, and the executor on it, that reads and writes files off the main thread. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FileThread
