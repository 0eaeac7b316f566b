package com.squareup.safetynet

import javax.inject.Inject

/**
 * Runs the SafetyNet check of the device. No member is called: the logged-in runner only takes it.
 */
class SafetyNetRunner @Inject constructor()
