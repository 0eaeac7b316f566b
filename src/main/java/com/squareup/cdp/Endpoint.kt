package com.squareup.cdp

/** Where a [CdpClient] sends its batches: the base [url] of the CDP service, ending in "/". */
public data class Endpoint(public val url: String)
