package com.squareup.container.inversion

import com.squareup.container.layer.Master
import shadow.flow.path.Path

/** What the legacy container asks about its layers. */
interface LayerInfoProvider {
  /** True when a master screen is shown beside its detail screen. */
  val hasOverviewLayout: Boolean

  /** The detail screen that opens beside a master screen annotated with [masterAnnotation]. */
  fun initialDetailScreenForAnnotation(masterAnnotation: Master): Path
}
