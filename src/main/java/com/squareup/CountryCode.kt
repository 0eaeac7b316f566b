package com.squareup

/** A country, by its ISO 3166-1 alpha-2 code: the ones that the code tells apart. */
enum class CountryCode {
  AU,
  CA,
  IE,
  JP,
  US,
}
