package com.weldazo.services.api.auth.model;

/**
 * Answer of the vector-key request: the Base64 X.509 public key.
 */
public class PublicKeyToken {

  public String publicKey;
}
