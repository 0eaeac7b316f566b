package com.squareup.analytics

/** The register's named selections, logged by their enum name. */
enum class RegisterSelectName
