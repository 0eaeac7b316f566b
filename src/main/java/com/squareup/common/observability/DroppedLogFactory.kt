package com.squareup.common.observability

import com.squareup.logdriver.ClientConfig

/**
 * Makes the log that tells the server how many logs were dropped, and under which client settings.
 */
fun interface DroppedLogFactory<T> {
  fun create(droppedCount: Int, clientConfig: ClientConfig): T
}
