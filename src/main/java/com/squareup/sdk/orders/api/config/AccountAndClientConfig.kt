package com.squareup.sdk.orders.api.config

import com.squareup.protos.client.orders.ClientSupport

/** The account's and this client's configuration of the Orders SDK. */
class AccountAndClientConfig(val clientSupport: ClientSupport)
