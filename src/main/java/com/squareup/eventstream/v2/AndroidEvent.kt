/*
 * Holds the app and device state sent with each v2 event as ten catalogs, each a map from prefixed
 * names to values. A catalog's setters put or remove one entry and return that catalog, so calls
 * chain; values() merges all catalogs into one map, which the serializer adds to the event's JSON.
 */
package com.squareup.eventstream.v2

/**
 * The state of the app and the device that goes with every v2 event, in catalogs whose values are
 * named "<catalog>_<field>".
 */
class AndroidEvent {
  /**
   * Each catalog is made once with this object and changed in place by its setters.
   */
  val sessionCatalog = SessionCatalog()
  val mobileAppCatalog = MobileAppCatalog()
  val osCatalog = OsCatalog()
  val androidDeviceCatalog = AndroidDeviceCatalog()
  val deviceCatalog = DeviceCatalog()
  val localeCatalog = LocaleCatalog()
  val coordinateCatalog = CoordinateCatalog()
  val connectionCatalog = ConnectionCatalog()
  val uCatalog = UCatalog()
  val simCatalog = SimCatalog()

  /** Every value that is set, by its name. */
  fun values(): Map<String, Any> =
    listOf(
      sessionCatalog, mobileAppCatalog, osCatalog, androidDeviceCatalog, deviceCatalog,
      localeCatalog, coordinateCatalog, connectionCatalog, uCatalog, simCatalog
    ).fold(emptyMap()) { all, catalog -> all + catalog.values }

  /**
   * The self type C lets put return the concrete catalog, so deviceCatalog.setBrand(b).setModel(m)
   * stays a DeviceCatalog.
   */
  abstract class Catalog<C : Catalog<C>>(private val prefix: String) {
    /**
     * A concurrent map, so setters and values() may run on different threads; it rejects null
     * values, which is why put removes the key rather than storing null.
     */
    internal val values: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

    /** Sets "<prefix>_<name>", or clears it when [value] is null. */
    @Suppress("UNCHECKED_CAST")
    protected fun put(name: String, value: Any?): C {
      // For example, setToken("abc") on the session catalog stores "session_token" to "abc", and
      // setToken(null) removes that key so values() leaves it out.
      if (value == null) values.remove("${prefix}_$name") else values["${prefix}_$name"] = value
      // The unchecked cast holds because each subclass passes itself as C.
      return this as C
    }
  }

  /**
   * The start time takes a Long, which can't be null, so once set this entry is only replaced,
   * never cleared.
   */
  class SessionCatalog : Catalog<SessionCatalog>("session") {
    fun setToken(token: String?) = put("token", token)
    fun setStartTimeMillis(millis: Long) = put("start_time_millis", millis)
  }

  class MobileAppCatalog : Catalog<MobileAppCatalog>("mobile_app") {
    fun setVersionName(name: String?) = put("version_name", name)
    fun setVersionCode(code: String?) = put("version_code", code)
    fun setBuildSha(sha: String?) = put("build_sha", sha)
    fun setBuildType(type: String?) = put("build_type", type)
    fun setInstallationID(id: String?) = put("installation_id", id)
    fun setPackageName(name: String?) = put("package_name", name)
  }

  class OsCatalog : Catalog<OsCatalog>("os") {
    fun setName(name: String?) = put("name", name)
    fun setVersion(version: String?) = put("version", version)
    fun setBuildId(id: String?) = put("build_id", id)
  }

  class AndroidDeviceCatalog : Catalog<AndroidDeviceCatalog>("android_device") {
    fun setId(id: String?) = put("id", id)
    fun setVersionIncremental(version: String?) = put("version_incremental", version)
    fun setSecurityPatch(patch: String?) = put("security_patch", patch)
  }

  /**
   * Width, height and density take Ints and so, once set, can't be cleared; the rest clear on
   * null.
   */
  class DeviceCatalog : Catalog<DeviceCatalog>("device") {
    fun setOrientation(orientation: String?) = put("orientation", orientation)
    fun setScreenWidth(width: Int) = put("screen_width", width)
    fun setScreenHeight(height: Int) = put("screen_height", height)
    fun setAdvertisingId(id: String?) = put("advertising_id", id)
    fun setBrand(brand: String?) = put("brand", brand)
    fun setManufacturer(manufacturer: String?) = put("manufacturer", manufacturer)
    fun setModel(model: String?) = put("model", model)
    fun setFormFactor(formFactor: String?) = put("form_factor", formFactor)
    fun setDensityDpi(dpi: Int) = put("density_dpi", dpi)
    fun setBuildDevice(device: String?) = put("build_device", device)
    fun setBuildProduct(product: String?) = put("build_product", product)
    fun setCpuAbi(abi: String?) = put("cpu_abi", abi)
    fun setCpuAbi2(abi: String?) = put("cpu_abi2", abi)
  }

  class LocaleCatalog : Catalog<LocaleCatalog>("locale") {
    fun setLanguage(language: String?) = put("language", language)
    fun setCountryCode(code: String?) = put("country_code", code)
  }

  /**
   * Every setter here takes a primitive, so a location once set stays until it is overwritten.
   */
  class CoordinateCatalog : Catalog<CoordinateCatalog>("coordinate") {
    fun setAltitude(altitude: Double) = put("altitude", altitude)
    fun setGeographicAccuracy(accuracy: Float) = put("geographic_accuracy", accuracy)
    fun setLatitude(latitude: Double) = put("latitude", latitude)
    fun setLongitude(longitude: Double) = put("longitude", longitude)
    fun setHeading(heading: Float) = put("heading", heading)
    fun setSpeed(speed: Float) = put("speed", speed)
  }

  class ConnectionCatalog : Catalog<ConnectionCatalog>("connection") {
    fun setNetworkOperator(operator: String?) = put("network_operator", operator)
    fun setUserAgent(userAgent: String?) = put("user_agent", userAgent)
  }

  /**
   * Keys come out as "u_library_name" and "u_library_version".
   */
  class UCatalog : Catalog<UCatalog>("u") {
    fun setLibraryName(name: String?) = put("library_name", name)
    fun setLibraryVersion(version: String?) = put("library_version", version)
  }

  /**
   * Keys come out as "sim_country_iso", "sim_mcc" and so on; passing null to a setter drops its
   * key.
   */
  class SimCatalog : Catalog<SimCatalog>("sim") {
    fun setCountryIso(iso: String?) = put("country_iso", iso)
    fun setOperatorName(name: String?) = put("operator_name", name)
    fun setMcc(mcc: String?) = put("mcc", mcc)
    fun setMnc(mnc: String?) = put("mnc", mnc)
    fun setSerialNumber(serial: String?) = put("serial_number", serial)
  }
}
