package com.squareup.signout

import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.dagger.ActivityScope
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.payment.outagemode.OutageModeStatus
import com.squareup.signout.SignOutAvailability.AdditionalConfirmationRequired
import com.squareup.signout.SignOutAvailability.AdditionalConfirmationRequired.Reason.NoConnection
import com.squareup.signout.SignOutAvailability.AdditionalConfirmationRequired.Reason.OutageInProgress
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Sign-out asks for a confirmation while the device has no connection, or else while Outage Mode
 * is on (enabled or notify-only); otherwise it is allowed. Emits again on each change of either.
 */
@ContributesBinding(ActivityScope::class)
class RealSignOutAvailabilityWorker @Inject constructor(
  private val connectivityMonitor: ConnectivityMonitor,
  private val outageModeMonitor: OutageModeMonitor,
) : SignOutAvailabilityWorker {
  override fun run(): Flow<SignOutAvailability> =
    combine(connectivityMonitor.internetState(), outageModeMonitor.status) { internetState, outageStatus ->
      when {
        internetState == InternetState.NOT_CONNECTED -> AdditionalConfirmationRequired(NoConnection)
        outageStatus != OutageModeStatus.Disabled -> AdditionalConfirmationRequired(OutageInProgress)
        else -> SignOutAvailability.Allowed
      }
    }
}
