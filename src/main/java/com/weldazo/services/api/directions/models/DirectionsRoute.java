package com.weldazo.services.api.directions.models;

/**
 * One route: its length in metres, its time in seconds and its line as an encoded polyline of
 * precision 6.
 */
public class DirectionsRoute {

  private Double distance;
  private Double duration;
  private String geometry;

  public Double distance() {
    return distance;
  }

  public Double duration() {
    return duration;
  }

  public String geometry() {
    return geometry;
  }

  @Override
  public String toString() {
    return "DirectionsRoute{distance=" + distance + ", duration=" + duration
      + ", geometry=" + geometry + "}";
  }
}
