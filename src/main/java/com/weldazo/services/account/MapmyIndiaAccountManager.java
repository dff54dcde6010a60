package com.weldazo.services.account;

/**
 * Process-wide store of the keys and credentials the map services use, and of the address they
 * are sent to. The app's start fills it before any request is built.
 */
public class MapmyIndiaAccountManager {
  private static final MapmyIndiaAccountManager ourInstance = new MapmyIndiaAccountManager();

  private String restAPIKey;
  private String mapSDKKey;
  private String atlasClientId;
  private String atlasClientSecret;
  private String atlasGrantType;
  private String accessToken;
  private String rawPublicKey;
  private String servicesUrl;
  private boolean developerShowingSplash;

  private MapmyIndiaAccountManager() {
  }

  public static MapmyIndiaAccountManager getInstance() {
    return ourInstance;
  }

  public String getRestAPIKey() {
    return restAPIKey;
  }

  public void setRestAPIKey(String restAPIKey) {
    this.restAPIKey = restAPIKey;
  }

  public String getMapSDKKey() {
    return mapSDKKey;
  }

  public void setMapSDKKey(String mapSDKKey) {
    this.mapSDKKey = mapSDKKey;
  }

  public String getAtlasClientId() {
    return atlasClientId;
  }

  public void setAtlasClientId(String atlasClientId) {
    this.atlasClientId = atlasClientId;
  }

  public String getAtlasClientSecret() {
    return atlasClientSecret;
  }

  public void setAtlasClientSecret(String atlasClientSecret) {
    this.atlasClientSecret = atlasClientSecret;
  }

  public String getAtlasGrantType() {
    return atlasGrantType;
  }

  public void setAtlasGrantType(String atlasGrantType) {
    this.atlasGrantType = atlasGrantType;
  }

  /**
   * Bearer token of the authenticated client; replaced whenever a refresh succeeds.
   */
  public synchronized String getAccessToken() {
    return accessToken;
  }

  public synchronized void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  /**
   * Base64 X.509 public key of the vector tiles, as the vector-key service returns it.
   */
  public String getRawPublicKey() {
    return rawPublicKey;
  }

  public void setRawPublicKey(String rawPublicKey) {
    this.rawPublicKey = rawPublicKey;
  }

  /**
   * Base URL (ending in '/') of every map service call, the token call included.
   */
  public String getServicesUrl() {
    return servicesUrl;
  }

  public void setServicesUrl(String servicesUrl) {
    this.servicesUrl = servicesUrl;
  }

  public boolean isDeveloperShowingSplash() {
    return developerShowingSplash;
  }

  public void setDeveloperShowingSplash(boolean developerShowingSplash) {
    this.developerShowingSplash = developerShowingSplash;
  }
}
