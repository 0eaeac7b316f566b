// Stands in for the Eventstream servers (v1 and v2; servers this machine can't reach): a plain one
// in this process that takes the batches of events and keeps them.
package com.squareup.server.analytics

import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.protos.eventstream.v1.Event
import com.squareup.protos.sawmill.EventstreamV2Event
import java.util.concurrent.CopyOnWriteArrayList

object EventStreamServer {
  /** The Eventstream v1 events received, oldest first. */
  val es1Events: MutableList<Event> = CopyOnWriteArrayList()

  /** The Eventstream v2 events received, oldest first. */
  val es2Events: MutableList<EventstreamV2Event> = CopyOnWriteArrayList()

  val es1Uploader = object : Es1BatchUploader {
    override suspend fun upload(logs: List<Event>) = LogBatchUploader.Result.SUCCESS.also { es1Events += logs }
  }

  val es2Uploader = object : Es2BatchUploader {
    override suspend fun upload(logs: List<EventstreamV2Event>) =
      LogBatchUploader.Result.SUCCESS.also { es2Events += logs }
  }
}
