package com.squareup.backgroundjob

import javax.inject.Inject

/** The app's [BackgroundJobManager]; its callers so far only hand it on. */
class RealBackgroundJobManager @Inject constructor() : BackgroundJobManager
