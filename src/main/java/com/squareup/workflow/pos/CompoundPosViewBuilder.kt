package com.squareup.workflow.pos

/** A [PosViewBuilder] that shows what any of [builders] shows. */
open class CompoundPosViewBuilder(vararg builders: PosViewBuilder) : PosViewBuilder {
  val builders: List<PosViewBuilder> = builders.toList()
}
