package com.squareup.autocapture

import javax.inject.Inject

/**
 * Starts the timer that captures authorized payments on time. No member is called: the logged-in
 * runner only takes it.
 */
class AutoCaptureTimerStarter @Inject constructor()
