package com.squareup.cdx.cardreaders

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class CardreaderMessengerModule
@Module class CardreadersLegacyAppModule
@Module class CardreadersLegacyLoggedInModule
@Module class CardreadersModule
@Module class EcrAppModule
@Module class ExternalModule
@Module class ExternalReleaseModule
@Module class RealHardwareCardreadersModule
