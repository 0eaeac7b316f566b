package com.squareup.workflow.pos.legacy

/** Marks a rendering drawn with the Market design, which goes in the Market dialog layer. */
interface MarketScreen
