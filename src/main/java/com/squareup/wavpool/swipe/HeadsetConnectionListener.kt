package com.squareup.wavpool.swipe

import javax.inject.Inject

/**
 * Listens for what is plugged into the headset jack, where an audio card reader connects. No member
 * is called yet: the audio reader's connector and the logged-in runner only take it.
 */
class HeadsetConnectionListener @Inject constructor()
