/*
 * Models sign-in credentials as nested data classes whose values are held as Secret<String>; alias
 * and password carry a sealed Type, and their secondary constructors wrap a raw string with
 * redacted.
 */
package com.squareup.authenticator.services

import com.squareup.util.Secret
import com.squareup.util.SecretReader
import com.squareup.util.redacted

sealed class Credential {

  data class Alias(
    val value: Secret<String>,
    val type: Type
  ) {
    /**
     * Lets callers pass a plain string, which is wrapped by redacted before it is stored.
     */
    constructor(
      value: String,
      type: Type
    ) : this(redacted(value), type)

    sealed class Type {
      object Email : Type()
      object Phone : Type()
    }
  }

  data class Password(
    val value: Secret<String>,
    val type: Type
  ) : Credential() {
    constructor(
      value: String,
      type: Type
    ) : this(redacted(value), type)

    sealed class Type {
      object Fixed : Type()
      object OneTime : Type()
    }
  }

  data class DeviceCode(
    val code: Secret<String>
  ) : Credential(), SecretReader
}
