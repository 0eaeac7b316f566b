package com.squareup.server.analytics

import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.protos.eventstream.v1.Event

/** Sends batches of Eventstream v1 events to the server. */
interface Es1BatchUploader : LogBatchUploader<Event>
