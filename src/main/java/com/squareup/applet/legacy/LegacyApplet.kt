package com.squareup.applet.legacy

import shadow.flow.path.Path

/** An applet of the legacy container: on a master-detail layout it opens beside [initialDetailScreen]. */
abstract class LegacyApplet {
  abstract val initialDetailScreen: Path
}
