package com.squareup.cardreader.dipper

import javax.inject.Inject

/**
 * Handles the events of chip card readers. No member is called: the logged-in runner only takes it.
 */
class DipperEventHandler @Inject constructor()
