package com.squareup.permissions

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class EmployeeManagementModule
@Module class PasscodesSettingsModule
