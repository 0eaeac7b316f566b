package com.squareup.protos.client.orders

/** What the client supports of the orders service; only its type is used here. */
class ClientSupport
