package com.squareup.dagger

/**
 * Names the scope of the objects that live as long as the application; it marks bindings (`@SingleIn(AppScope::class)`) and is never created.
 */
abstract class AppScope private constructor()
