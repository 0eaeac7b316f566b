package com.squareup.crm.settings.accessibilityapi

import javax.inject.Qualifier

/** The preference that says whether personal data is read aloud by accessibility services. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ReadPiiForAccessibilityPref
