package com.squareup.autocapture

import javax.inject.Inject

/**
 * Creates the jobs that capture authorized payments on time. No member is called: the logged-in
 * runner only takes it.
 */
class AutoCaptureJobCreator @Inject constructor()
