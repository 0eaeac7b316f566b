package com.squareup.common.observability

/**
 * Reads diagnostics out of a stored log of type [T]. Nothing asks one for diagnostics yet; the log
 * driver builders only name the one for their log type.
 */
interface LogDiagnosticsExtractor<T>
