package com.squareup.thread

import javax.inject.Qualifier

/** Qualifies the audio thread and what runs on it. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AudioThread
