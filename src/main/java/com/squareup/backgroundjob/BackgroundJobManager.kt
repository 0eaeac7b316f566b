package com.squareup.backgroundjob

/** Schedules the work that runs in the background; its callers so far only hand it on. */
interface BackgroundJobManager
