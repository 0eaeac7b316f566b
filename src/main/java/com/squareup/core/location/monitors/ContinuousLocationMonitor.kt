package com.squareup.core.location.monitors

import javax.inject.Inject

/**
 * Follows the device's location while an account is signed in. No member is called: the logged-in
 * runner only takes it.
 */
class ContinuousLocationMonitor @Inject constructor()
