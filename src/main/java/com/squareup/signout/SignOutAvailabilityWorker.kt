package com.squareup.signout

import com.squareup.workflow1.Worker

/** Emits whether the user may sign out now, and why not. */
interface SignOutAvailabilityWorker : Worker<SignOutAvailability>
