/*
 * Declares how the owner's passcode is saved, along with the event-stream action to log when it is
 * saved.
 */
package com.squareup.permissions.passcode

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.employees.SetPasscodeResponse
import io.reactivex.Single

/** Sets the account owner's passcode. */
interface OwnerPasscodeManager {
  /**
   * The server response arrives wrapped in SuccessOrFailure, so callers check which of the two
   * cases they got.
   */
  fun savePasscode(passcode: String): Single<SuccessOrFailure<SetPasscodeResponse>>
}

/** The owner saved a passcode. */
class OwnerPasscodeCreateEvent : EventStreamEvent(EventStream.Name.ACTION, "Owner Passcode: Create")
