package com.squareup.eventstream.v2

import com.squareup.common.observability.LogDiagnosticsExtractor
import com.squareup.protos.sawmill.EventstreamV2Event

/** The diagnostics extractor for stored [EventstreamV2Event]s. */
class ES2EventEntryDiagnosticsExtractor : LogDiagnosticsExtractor<EventstreamV2Event>
