package com.squareup.gatekeeper

import kotlinx.coroutines.flow.Flow

/** Tells the gatekeepers of the logged-in session when to look again at what they guard. */
interface LoggedInGatekeeping {
  val onUpdateGatekeepers: Flow<UpdateGatekeepers>

  object UpdateGatekeepers
}
