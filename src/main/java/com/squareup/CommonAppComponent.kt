/*
 * Combines the parent-component contracts of the queue, crash reporting, USB, activity and
 * app-delegate parts into one app-level component interface. It narrows loggedInComponent to
 * return CommonLoggedInComponent and adds an accessor for ApiActivity's component.
 */
package com.squareup

import com.squareup.log.BugsnagCrashReporter
import com.squareup.log.RegisterExceptionHandlerComponent
import com.squareup.queue.QueueRootModuleComponent
import com.squareup.ui.ApiActivity
import com.squareup.ui.SquareActivity
import com.squareup.ui.component.ComponentFactoryComponent
import com.squareup.usb.UsbAttachedActivity
import com.squareup.usb.UsbDetachedReceiver

interface CommonAppComponent :
  ComponentFactoryComponent,
  QueueRootModuleComponent,
  RegisterAppDelegateAppComponent,
  RegisterAppDelegate.ParentAppComponent,
  RegisterExceptionHandlerComponent,
  BugsnagCrashReporter.Component,
  UsbAttachedActivity.Component,
  UsbDetachedReceiver.Component,
  SquareActivity.ParentAppComponent {
  /**
   * Overrides an inherited loggedInComponent with the narrower CommonLoggedInComponent return
   * type.
   */
  override fun loggedInComponent(): CommonLoggedInComponent

  fun apiActivityComponent(): ApiActivity.Component
}
