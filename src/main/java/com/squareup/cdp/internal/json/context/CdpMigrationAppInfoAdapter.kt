/*
 * Converts the app info to and from a flat JSON object with snake_case keys. Moshi uses the
 * @ToJson and @FromJson methods when this adapter is registered.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/** The app that a message comes from. */
data class CdpMigrationAppInfo(
  val name: String,
  val versionName: String,
  val versionCode: String,
  val buildType: String,
  val gitSha: String?,
  val installationId: String?
)

/** Writes [CdpMigrationAppInfo] as a JSON object with snake_case names. */
class CdpMigrationAppInfoAdapter {
  @ToJson fun toJson(app: CdpMigrationAppInfo): Map<String, String?> = mapOf(
    "name" to app.name,
    "version_name" to app.versionName,
    "version_code" to app.versionCode,
    "build_type" to app.buildType,
    "git_sha" to app.gitSha,
    "installation_id" to app.installationId
  )

  /**
   * The four required keys must be present and non-null. getValue throws on a missing key, and !!
   * throws on a null value. git_sha and installation_id may be absent.
   */
  @FromJson fun fromJson(app: Map<String, String?>): CdpMigrationAppInfo = CdpMigrationAppInfo(
    app.getValue("name")!!,
    app.getValue("version_name")!!,
    app.getValue("version_code")!!,
    app.getValue("build_type")!!,
    app["git_sha"],
    app["installation_id"]
  )
}
