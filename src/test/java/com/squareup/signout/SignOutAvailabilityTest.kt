/*
 * Tests the sign-out availability worker, built through its generated factory with connectivity
 * and outage state held in two mutable state flows. Each check sets a flow's value and then reads
 * the first value the worker emits.
 */
package com.squareup.signout

import com.squareup.authenticator.services.loggedin.internal.InternalSessionService
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetConnectionType
import com.squareup.connectivity.InternetState
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.payment.outagemode.OutageModeStatus
import com.squareup.signout.SignOutAvailability.AdditionalConfirmationRequired
import com.squareup.signout.SignOutAvailability.AdditionalConfirmationRequired.Reason.NoConnection
import com.squareup.signout.SignOutAvailability.AdditionalConfirmationRequired.Reason.OutageInProgress
import com.squareup.util.allMethodsThrowUnsupportedOperation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: coroutines run outside it would load android.os.Build from the platform jar for the
// whole test run.
@RunWith(RobolectricTestRunner::class)
class SignOutAvailabilityTest {
  /**
   * Online and without an outage by default; the test changes these values to drive the worker's
   * inputs.
   */
  private val internet = MutableStateFlow(InternetState.CONNECTED)
  private val outage = MutableStateFlow<OutageModeStatus>(OutageModeStatus.Disabled)

  /**
   * The session service and the sign-out worker factory throw on any call, so the test fails if
   * availability reaches into them.
   */
  private val workers = RealSignOutWorkers_Factory.newInstance(
    RealSignOutAvailabilityWorker(
      object : ConnectivityMonitor {
        override fun internetState() = internet
        override fun internetConnection() = MutableStateFlow(InternetConnectionType.WIFI)
      },
      object : OutageModeMonitor { override val status = outage }
    ),
    allMethodsThrowUnsupportedOperation(InternalSessionService::class.java, "not used"),
    allMethodsThrowUnsupportedOperation(SignOutWorker.Factory::class.java, "not used")
  )

  /**
   * Each call blocks for the first emission of a fresh run, so it sees the flows' current values.
   */
  private fun availability() = runBlocking { workers.availabilityWorker().run().first() }

  @Test fun signOutIsAllowedOnlineAndConfirmedWithoutConnectionOrInAnOutage() {
    assertEquals(SignOutAvailability.Allowed, availability())

    outage.value = OutageModeStatus.NotifyOnly
    // NotifyOnly counts as an outage in progress even while online.
    assertEquals(AdditionalConfirmationRequired(OutageInProgress), availability())

    // No connection is told first.
    internet.value = InternetState.NOT_CONNECTED
    // The outage is still NotifyOnly at this point.
    assertEquals(AdditionalConfirmationRequired(NoConnection), availability())
  }
}
