package com.weldazo.services.api;

/**
 * Thrown by a builder's build() when a request cannot be made from its settings.
 */
public class ServicesException extends RuntimeException {

  public ServicesException(String message) {
    super(message);
  }
}
