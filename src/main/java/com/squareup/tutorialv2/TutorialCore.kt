package com.squareup.tutorialv2

import io.reactivex.Observable
import shadow.mortar.Scoped

/** Runs the merchant's tutorials: screens and actions are posted to it as named events. */
interface TutorialCore : Scoped {
  fun post(name: String)

  fun post(name: String, value: Any?)

  /** Posts [event]; the tutorial may answer it by running [action]. */
  fun postCancelable(event: String, action: () -> Unit)

  fun postExitRequest()

  fun state(): Observable<TutorialState>

  fun hasActiveTutorial(): Observable<Boolean>
}
