package com.weldazo.services.api.promo.model;

/**
 * One promotion the services hand out.
 */
public class Promo {

  public String title;
  public String url;
}
