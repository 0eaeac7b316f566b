package com.squareup.workflow.pos

/** A [PosViewBuilder] made of [bindings], each of which binds a screen type to its view. */
open class BasePosViewBuilder(vararg bindings: Binding) : PosViewBuilder {
  val bindings: List<Binding> = bindings.toList()

  /** Binds a screen type to its view. */
  interface Binding

  /** A [Binding] that shows the screens of type [S] in an inflated layout. */
  interface LayoutBinding<S> : Binding
}
