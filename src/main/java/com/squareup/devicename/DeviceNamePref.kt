package com.squareup.devicename

import javax.inject.Qualifier

/** The preference that holds the name given to this device. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceNamePref
