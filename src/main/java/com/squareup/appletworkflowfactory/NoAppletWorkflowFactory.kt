/*
 * Binds AppletWorkflowFactory in the activity scope by delegating every member to the object from
 * allMethodsThrowUnsupportedOperation for that interface.
 */
package com.squareup.appletworkflowfactory

import com.squareup.dagger.ActivityScope
import com.squareup.util.allMethodsThrowUnsupportedOperation
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class NoAppletWorkflowFactory @Inject constructor() :
    AppletWorkflowFactory by allMethodsThrowUnsupportedOperation(AppletWorkflowFactory::class.java, null)
