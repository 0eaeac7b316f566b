/*
 * Implements DeviceProfileUILatencyLogger by ignoring every UI event it is told about, so no
 * latency is measured or sent.
 */
package com.squareup.deviceprofilev2analytics

import com.squareup.dagger.LoggedInScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class for LoggedInScope, and the empty injected constructor lets Dagger build
 * it.
 */
@ContributesBinding(LoggedInScope::class)
public class NoOpDeviceProfileUILatencyLogger @Inject constructor() : DeviceProfileUILatencyLogger {
  public override fun onPasscodePageShown(): Unit {
  }

  public override fun onSettingsFooterTapped(): Unit {
  }

  public override fun onBannerActionTapped(): Unit {
  }

  public override fun onProfileAssignmentShown(): Unit {
  }
}
