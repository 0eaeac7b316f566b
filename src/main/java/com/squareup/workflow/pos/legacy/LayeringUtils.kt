package com.squareup.workflow.pos.legacy

import kotlin.reflect.KClass

object LayeringUtils {
  /** The key that a view builder knows the screens of [type] by. */
  fun <S : Any> screenKey(type: KClass<S>): String = type.java.name
}
