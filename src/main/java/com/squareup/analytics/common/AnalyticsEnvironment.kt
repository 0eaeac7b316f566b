package com.squareup.analytics.common

/** The environment that analytics events are sent with. No file calls a member of it. */
interface AnalyticsEnvironment
