package com.squareup.applet

/** One run of an applet, from its activation until it closes. */
interface AppletSession
