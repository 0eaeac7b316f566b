/*
 * Supplies an activity-scoped binding for TutorialCore whose lifecycle hooks and event posts do
 * nothing and whose streams stay silent.
 */
package com.squareup.tutorialv2

import com.squareup.dagger.ActivityScope
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.mortar.MortarScope

/**
 * [TutorialCore] that never reports a tutorial and ignores every posted event.
 */
@ContributesBinding(ActivityScope::class)
class NoopTutorialCore
@Inject constructor() : TutorialCore {
  override fun onEnterScope(scope: MortarScope?) = Unit
  override fun onExitScope() = Unit
  override fun post(name: String) = Unit
  override fun post(
    name: String,
    value: Any?
  ) = Unit
  // The action is dropped without ever being invoked, so callers get no cancel callback.
  override fun postCancelable(
    event: String,
    action: () -> Unit
  ) = Unit
  override fun postExitRequest() = Unit
  // Observable.never() emits nothing and never completes or errors, so subscribers wait without a
  // first value and operators such as first() never resolve.
  override fun state(): Observable<TutorialState> = Observable.never()
  override fun hasActiveTutorial(): Observable<Boolean> = Observable.never()
}
