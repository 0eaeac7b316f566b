package com.squareup.btscan

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class BluetoothModule
@Module class BluetoothUtilsModule
@Module class ReleaseBluetoothModule
