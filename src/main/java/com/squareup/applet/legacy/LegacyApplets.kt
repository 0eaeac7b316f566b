package com.squareup.applet.legacy

import kotlin.reflect.KClass

/** The legacy applets of the app. */
class LegacyApplets(val applets: List<LegacyApplet>)

/** The applet of [type]; it must be one of these. */
fun <T : LegacyApplet> LegacyApplets.require(type: KClass<out T>): T =
  type.java.cast(applets.single { type.isInstance(it) })
