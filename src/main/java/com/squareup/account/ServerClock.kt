package com.squareup.account

import javax.inject.Inject

/**
 * The server's time, as the last responses gave it. No member is called: the logged-in runner only
 * takes it.
 */
class ServerClock @Inject constructor()
