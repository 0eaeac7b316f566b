package com.squareup.queue.redundant

import javax.inject.Inject

/**
 * Keeps the pending captures' redundant queue in step. No member is called: the logged-in runner
 * only takes it.
 */
class PendingCapturesQueueConformer @Inject constructor()
