package com.squareup.queue

/** Records a task queue found corrupt. No file calls a member of it. */
interface CorruptQueueRecorder
