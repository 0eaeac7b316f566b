package com.squareup.queue.redundant

import javax.inject.Inject

/**
 * Keeps the tasks' redundant queue in step. No member is called: the logged-in runner only takes
 * it.
 */
class TasksQueueConformer @Inject constructor()
