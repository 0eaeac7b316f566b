/*
 * Models message attachments as a parcelable sealed hierarchy and provides helpers for working
 * with lists of them. Attachments match by id when both sides implement HasAttachmentId, otherwise
 * by content hash. replaceAttachments swaps matches in place, while mergeAttachments also appends
 * the ones that don't match. getAuthenticatedUrl turns any kind into a loadable string: the local
 * URI for picked or staged files, or the server url plus an optional token for sent ones.
 */
package com.squareup.messages.model

import android.net.Uri
import com.squareup.protos.messenger.v3.StagedAttachment
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A file attached to a message: picked on this device ([LocalAttachment]), uploaded and waiting
 * to be sent ([StagedAttachment]), or sent and served from [url] ([AudioAttachment],
 * [PhotoAttachment]). [hash] names its content.
 */
sealed class AttachmentSummary : Parcelable {
  abstract val mimeType: String
  abstract val hash: String

  @Parcelize
  data class LocalAttachment(
    val uri: Uri,
    override val mimeType: String,
    override val hash: String
  ) : AttachmentSummary()

  @Parcelize
  data class StagedAttachment(
    val s3Key: String,
    val localUri: Uri,
    override val mimeType: String,
    override val hash: String
  ) : AttachmentSummary()

  @Parcelize
  data class AudioAttachment(
    override val id: String,
    val url: String,
    val token: String?,
    override val mimeType: String,
    override val hash: String
  ) : AttachmentSummary(), HasAttachmentId

  @Parcelize
  data class PhotoAttachment(
    override val id: String,
    val url: String,
    val token: String?,
    override val mimeType: String,
    override val hash: String
  ) : AttachmentSummary(), HasAttachmentId
}

/**
 * Only the two sent kinds implement this, and hasSameId needs it on both sides to report a match.
 */
interface HasAttachmentId {
  val id: String
}

/**
 * Copies the upload key, MIME type and hash into the proto; localUri stays on the device.
 */
fun AttachmentSummary.StagedAttachment.toProtoV3(): StagedAttachment {
  return StagedAttachment(
      s3_key = s3Key,
      mime_type = mimeType,
      hash = hash
  )
}

val AttachmentSummary.isPhotoAttachment: Boolean
  get() {
    // Goes by MIME type alone, so a LocalAttachment with image/png counts as a photo too.
    return mimeType.startsWith("image/")
  }

fun AttachmentSummary.hasSameId(other: AttachmentSummary): Boolean {
  // False when either side has no id, because the other's id then reads as null and never equals a
  // String.
  return this is HasAttachmentId && this.id == (other as? HasAttachmentId)?.id
}

fun AttachmentSummary.isSameAs(other: AttachmentSummary): Boolean {
  // The hash fallback lets kinds without an id still match each other or a sent copy.
  return hasSameId(other) || hash == other.hash
}

fun List<AttachmentSummary>.replaceAttachments(
  newAttachments: List<AttachmentSummary>
): List<AttachmentSummary> {
  val result = toMutableList()

  // Keeps length and order, and the first matching new item wins; for example [A, B] with new [B2]
  // sharing B's hash gives [A, B2]. New items that match nothing are dropped.
  forEachIndexed { index, attachment ->
    val new = newAttachments.firstOrNull { new -> new.isSameAs(attachment) }
    if (new != null) {
      result[index] = new
    }
  }

  return result
}

/**
 * Replaces existing attachments that have the same id as a new one and appends the
 * new attachments without a match. Existing attachments keep their order.
 */
fun List<AttachmentSummary>.mergeAttachments(
  newAttachments: List<AttachmentSummary>
): List<AttachmentSummary> {
  val result = toMutableList()

  // Matching uses ids only, so new Local or Staged items always append. A later new item with the
  // same id as an earlier one overwrites it, because the earlier one is already in result.
  newAttachments.forEach { newAttachment ->
    val sameType = result.indexOfFirst { it.hasSameId(newAttachment) }
    if (sameType >= 0) {
      result[sameType] = newAttachment
    } else {
      result.add(newAttachment)
    }
  }

  return result
}

fun AttachmentSummary.getAuthenticatedUrl(): String {
  // Inside each branch the smart cast picks the private overloads below as the more specific
  // receiver, so there is no recursion.
  return when (this) {
    is AttachmentSummary.LocalAttachment -> uri.toString()
    is AttachmentSummary.StagedAttachment -> localUri.toString()
    is AttachmentSummary.AudioAttachment -> { this.getAuthenticatedUrl() }
    is AttachmentSummary.PhotoAttachment -> { this.getAuthenticatedUrl() }
    else -> error("Cannot get URL for attachment: $this")
  }
}

private fun AttachmentSummary.AudioAttachment.getAuthenticatedUrl(): String {
  val audioUriBuilder = Uri.parse(url).buildUpon()
  // The token is added only when present; a null token leaves the url unchanged.
  token?.let {
    audioUriBuilder.appendQueryParameter("token", it)
  }

  return audioUriBuilder.toString()
}

private fun AttachmentSummary.PhotoAttachment.getAuthenticatedUrl(): String {
  val imageUriBuilder = Uri.parse(url).buildUpon()
  token?.let {
    imageUriBuilder.appendQueryParameter("token", it)
  }
  // Photos always get fit=crop after the token, so a url with token t ends in token=t&fit=crop.
  imageUriBuilder.appendQueryParameter("fit", "crop")
  return imageUriBuilder.toString()
}
