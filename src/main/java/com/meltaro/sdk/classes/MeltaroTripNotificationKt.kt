package com.meltaro.sdk.classes

val notificationName = "Meltaro SDK Notifications"
val notificationDescription = "Channel for Meltaro SDK notifications"
/**
 * Every trip notification built by MeltaroTripNotification gets this one channel id.
 */
val notificationChannelId = "Meltaro SDK Notification Channel"
