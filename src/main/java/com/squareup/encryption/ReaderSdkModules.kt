package com.squareup.encryption

import dagger.Module

// Modules that the app component lists; no job of this build needs their bindings.
@Module class AesGcmKeyStoreEncryptorModule
@Module class HieroglyphKeyEncryptorModule
@Module class HieroglyphKeyProviderModule
