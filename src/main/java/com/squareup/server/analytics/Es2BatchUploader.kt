package com.squareup.server.analytics

import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.protos.sawmill.EventstreamV2Event

/** Sends batches of Eventstream v2 events to the server. */
interface Es2BatchUploader : LogBatchUploader<EventstreamV2Event>
