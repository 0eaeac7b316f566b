package com.squareup.deviceprofile.v2

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

/**
 * Dagger factory for the resetter. get and newInstance each build a new instance with no
 * dependencies, and create returns this object.
 */
public object NoOpDeviceProfileCacheResetter_Factory : Factory<NoOpDeviceProfileCacheResetter> {
  override fun get(): NoOpDeviceProfileCacheResetter = newInstance()

  @JvmStatic
  public fun create(): NoOpDeviceProfileCacheResetter_Factory = this

  @JvmStatic
  public fun newInstance(): NoOpDeviceProfileCacheResetter = NoOpDeviceProfileCacheResetter()
}
