package com.squareup.queue

import javax.inject.Qualifier

/** Marks the queue of tasks that are sent to the server in the background. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Tasks
