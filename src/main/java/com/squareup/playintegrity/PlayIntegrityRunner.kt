package com.squareup.playintegrity

import javax.inject.Inject

/**
 * Runs the Play Integrity check of the device. No member is called: the logged-in runner only takes
 * it.
 */
class PlayIntegrityRunner @Inject constructor()
