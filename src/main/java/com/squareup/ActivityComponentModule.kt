package com.squareup

import dagger.MapKey
import dagger.Module
import kotlin.reflect.KClass

/** Maps each activity class to the class of the Dagger component that its screens use. */
@Module
class ActivityComponentModule {
  @MapKey
  @Retention(AnnotationRetention.RUNTIME)
  annotation class Key(val value: KClass<*>)
}
