/*
 * Supplies the activity-scoped DeviceCodeDeleter binding as a single object that holds no state
 * and deletes nothing.
 */
package com.squareup.common.buyerterminalsettings

import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn

import io.reactivex.Observable

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * No-op DeviceCodeDeleter that always reports a successful disconnect.
 */
@ContributesBinding(ActivityScope::class)
@SingleIn(ActivityScope::class)
object NoOpDeviceCodeDeleter : DeviceCodeDeleter {
  /**
   * Observable.just emits Success once per subscription and then completes, so subscribers never
   * see an error.
   */
  override fun deleteDeviceCode(): Observable<DisconnectStatus> = Observable.just(DisconnectStatus.Success)
}
