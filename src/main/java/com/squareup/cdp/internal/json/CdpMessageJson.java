package com.squareup.cdp.internal.json;

import com.squareup.cdp.internal.json.context.CdpMigrationAppInfo;
import java.util.Date;
import java.util.Map;

/**
 * A logged message as it is stored and uploaded. Moshi writes its fields as they are named, with
 * the adapters of {@code CdpClient.MOSHI} for the times and the app.
 */
public final class CdpMessageJson {
  public final String message_id;
  public final String trace_id;
  public final String name;
  public final String environment;
  public final Date timestamp;
  public final String log_client_id;
  public final String api_key;
  public final String device_id;
  public final String session_token;
  public final Date session_start_time;
  public final boolean network_connected;
  public final CdpMigrationAppInfo app;
  public final Map<String, Object> properties;

  public CdpMessageJson(String message_id, String trace_id, String name, String environment,
      Date timestamp, String log_client_id, String api_key, String device_id, String session_token,
      Date session_start_time, boolean network_connected, CdpMigrationAppInfo app,
      Map<String, Object> properties) {
    this.message_id = message_id;
    this.trace_id = trace_id;
    this.name = name;
    this.environment = environment;
    this.timestamp = timestamp;
    this.log_client_id = log_client_id;
    this.api_key = api_key;
    this.device_id = device_id;
    this.session_token = session_token;
    this.session_start_time = session_start_time;
    this.network_connected = network_connected;
    this.app = app;
    this.properties = properties;
  }
}
