package com.squareup.dagger

/**
 * Names the scope of the objects that live while a merchant is signed in; it marks bindings (`@SingleIn(LoggedInScope::class)`) and is never created.
 */
abstract class LoggedInScope private constructor()
