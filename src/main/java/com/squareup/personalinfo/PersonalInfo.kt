package com.squareup.personalinfo

/** What is shown of a person: the picture that stands for them. */
object PersonalInfo {
  sealed class Thumbnail {
    data class InitialsThumbnail(val initials: String) : Thumbnail()

    object DefaultIconThumbnail : Thumbnail()
  }
}
