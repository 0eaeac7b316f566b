package com.squareup.cardreader

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class CardreaderServicesModule
@Module class ExternalCardReaderDiscoveryModule
@Module class FelicaServiceReleaseModule
@Module class InternalFirmwareUpdateAppModule
@Module class RealCardreaderServiceModule
@Module class ReleaseCardReaderCompleteModule
