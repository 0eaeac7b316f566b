package com.squareup.ui.buyer

import javax.inject.Qualifier

/** Marks what belongs to the buyer's screens. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForBuyer
