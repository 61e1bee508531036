/*
 * String keys for access token, device, app version, client, language and currency values, plus
 * the HTTP Authorization header name, which HTTP matches without regard to case.
 */
package com.torrenor.gratus.config;

public interface NetworkKeys {
  String ACCESS_TOKEN = "access_token";
  String DEVICE_GUID = "device_guid";
  String DEVICE_ID = "device_id";
  String T_PARAMS = "t_PARAMS";
  String DEVICE_MODEL = "device_model";
  String DEVICE_OS_VERSION = "device_os_version";
  String DEVICE_TYPE_ID = "device_type_id";
  String APP_VERSION_NAME = "app_version_name";
  String APP_CLIENT_ID = "app_client_id";
  String SYSTEM_LANGUAGE_ID = "system_language_id";
  String CURRENCY_ID = "currency_id";
  // HEADER
  String AUTHORIZATION = "Authorization";
}
