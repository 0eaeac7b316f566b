package com.squareup.crash

import javax.inject.Qualifier

/** Qualifies the text of the app's view hierarchy, for a crash report. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewHierarchy
