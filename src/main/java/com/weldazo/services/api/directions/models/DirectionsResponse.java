package com.weldazo.services.api.directions.models;

import java.util.List;

/**
 * Answer of the route request: the routes found, best first.
 */
public class DirectionsResponse {

  private List<DirectionsRoute> routes;

  public List<DirectionsRoute> routes() {
    return routes;
  }

  @Override
  public String toString() {
    return "DirectionsResponse{routes=" + routes + "}";
  }
}
