/*
 * Satisfies DeviceProfileFetchLogger in LoggedInScope with a method that ignores its status
 * argument, including null, so unexpected fetch responses go unlogged.
 */
package com.squareup.deviceprofilev2analytics

import com.squareup.dagger.LoggedInScope
import com.squareup.protos.devicesettings.profiles.v2.message.Status
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
public class NoOpDeviceProfileFetchLogger @Inject constructor() : DeviceProfileFetchLogger {
  public override fun logUnexpectedFetchResponse(status: Status?): Unit {
  }
}
