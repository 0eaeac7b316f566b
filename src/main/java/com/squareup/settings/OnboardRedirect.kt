package com.squareup.settings

import javax.inject.Qualifier

/** Qualifies the setting that keeps where the onboarding redirects to. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardRedirect
