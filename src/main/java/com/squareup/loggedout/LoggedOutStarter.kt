package com.squareup.loggedout

import android.app.Activity

/** Shows the logged-out screens. */
interface LoggedOutStarter {
  fun startLoggedOutActivity(activity: Activity)
}
