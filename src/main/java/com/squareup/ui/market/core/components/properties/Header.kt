package com.squareup.ui.market.core.components.properties

object Header {
  /** A parent header has no navigation button; a child or multi-step one goes back, a modal one closes. */
  enum class Variant { PARENT, CHILD, MODAL, MODAL_COMPACT, MULTI_STEP }

  enum class TitleLayoutMode { COMPACT, LARGE }
}
