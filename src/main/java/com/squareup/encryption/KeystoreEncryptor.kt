package com.squareup.encryption

/** Encrypts with a key of Android's key store; nothing is asked of it yet. */
interface KeystoreEncryptor
