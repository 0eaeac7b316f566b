// Stands in for Mortar's Rx helpers (subscribeWith), relocated under shadow: a subscription that
// lasts as long as a scope, through the shadow MortarScope, which hands on to the served mortar 0.19.
package shadow.com.squareup.mortar

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import shadow.mortar.MortarScope

/** Subscribes [onNext] to this until [scope] is left; returns the subscription. */
fun <T : Any> Observable<T>.subscribeWith(scope: MortarScope, onNext: (T) -> Unit): Disposable =
  subscribe(onNext).also { MortarScopes.disposeOnExit(scope, it) }
