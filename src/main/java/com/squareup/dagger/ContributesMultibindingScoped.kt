package com.squareup.dagger

import kotlin.reflect.KClass

/**
 * Marks a class that joins the set of scoped services of [scope]. No code generator runs in this
 * build: the modules of the first commit make the bindings.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ContributesMultibindingScoped(val scope: KClass<*>)
