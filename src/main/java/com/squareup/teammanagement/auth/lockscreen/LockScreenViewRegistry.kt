package com.squareup.teammanagement.auth.lockscreen

import com.squareup.workflow1.ui.ViewRegistry
import javax.inject.Inject

/** The view factories of the team's lock screens, which the root container adds to its own. */
class LockScreenViewRegistry @Inject constructor() : ViewRegistry by ViewRegistry()
