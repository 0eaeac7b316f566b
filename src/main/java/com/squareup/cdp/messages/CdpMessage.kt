package com.squareup.cdp.messages

/** An event for the Client Data Pipeline: its [name] and the [properties] that go with it. */
public open class CdpMessage(
  public val name: String,
  public val properties: Map<String, Any?> = emptyMap()
)
