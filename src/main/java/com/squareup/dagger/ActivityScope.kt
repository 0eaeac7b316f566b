package com.squareup.dagger

/**
 * Names the scope of the objects that live as long as the main activity; it marks bindings (`@SingleIn(ActivityScope::class)`) and is never created.
 */
abstract class ActivityScope private constructor()
