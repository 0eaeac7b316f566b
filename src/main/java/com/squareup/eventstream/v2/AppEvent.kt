package com.squareup.eventstream.v2

/** An analytics event of the event stream, logged under its catalog's name. */
abstract class AppEvent(val catalogName: String)
