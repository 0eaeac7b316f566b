package com.squareup

/** The component of the signed-in account's scope. */
interface CommonLoggedInComponent : RegisterAppDelegate.ParentLoggedInComponent
