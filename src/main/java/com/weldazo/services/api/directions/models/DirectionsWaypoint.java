package com.weldazo.services.api.directions.models;

import java.util.Arrays;

/**
 * A point of a route or distance answer: the input snapped to the road, as longitude, latitude.
 */
public class DirectionsWaypoint {

  private String name;
  private double[] location;

  public String name() {
    return name;
  }

  public double[] location() {
    return location;
  }

  @Override
  public String toString() {
    return "DirectionsWaypoint{name=" + name + ", location=" + Arrays.toString(location) + "}";
  }
}
