package com.squareup.common.buyerterminalsettings

import io.reactivex.Observable

/** Deletes this device's device code, disconnecting it from its account. */
interface DeviceCodeDeleter {
  fun deleteDeviceCode(): Observable<DisconnectStatus>
}

/** The outcome of [DeviceCodeDeleter.deleteDeviceCode]. */
sealed class DisconnectStatus {
  object Success : DisconnectStatus()
}
