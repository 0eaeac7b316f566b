package com.squareup.eventstream.v1

import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.protos.eventstream.v1.Event

/** The diagnostics extractor for stored v1 [Event]s. */
class WireEventEntryDiagnosticsExtractor : LogDiagnosticsExtractor<Event>
