package com.squareup.api

import javax.inject.Qualifier

/** Qualifies the setting that keeps the id of the latest API call's sequence. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LatestApiSequenceUuid
