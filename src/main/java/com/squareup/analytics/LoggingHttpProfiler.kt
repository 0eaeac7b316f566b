package com.squareup.analytics

import com.squareup.http.HttpProfiler
import javax.inject.Inject

/** Profiles the app's HTTP calls for the logs. */
class LoggingHttpProfiler @Inject constructor() : HttpProfiler<Unit>
