package com.squareup.settings

import javax.inject.Qualifier

/** The preferences kept for this device, whoever is signed in. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceSettings
