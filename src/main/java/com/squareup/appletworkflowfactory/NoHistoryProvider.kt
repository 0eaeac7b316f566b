/*
 * Binds HistoryProvider in the activity scope, delegating its histories stream to the object from
 * allMethodsThrowUnsupportedOperation.
 */
package com.squareup.appletworkflowfactory

import com.squareup.dagger.ActivityScope
import com.squareup.util.allMethodsThrowUnsupportedOperation
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class NoHistoryProvider @Inject constructor() :
  HistoryProvider by allMethodsThrowUnsupportedOperation(HistoryProvider::class.java, null)
