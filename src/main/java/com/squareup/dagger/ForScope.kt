package com.squareup.dagger

import javax.inject.Qualifier
import kotlin.reflect.KClass

/**
 * Qualifies a binding that belongs to the scope [value], such as the set of services started with it.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForScope(val value: KClass<*>)
