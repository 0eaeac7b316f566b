package com.squareup.text.durationformatter

/** Formats a length of time for display; its callers so far only hand it on. */
interface DurationFormatter
