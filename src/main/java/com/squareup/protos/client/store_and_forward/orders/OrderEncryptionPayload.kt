package com.squareup.protos.client.store_and_forward.orders

/** What an order taken offline is stored as, before it is encrypted; only its type is used here. */
class OrderEncryptionPayload {
  /** Details of one of the order's payments; only its type is used here. */
  class ExtraPaymentDetail
}

/** Queues orders taken offline for the server; only its type is used here. */
class QueueRequest
