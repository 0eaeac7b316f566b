package com.squareup.dagger

import javax.inject.Scope
import kotlin.reflect.KClass

/**
 * Dagger scope annotation: one instance of the annotated binding per component of the scope [value].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleIn(val value: KClass<*>)
