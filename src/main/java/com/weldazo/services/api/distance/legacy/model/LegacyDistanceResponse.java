package com.weldazo.services.api.distance.legacy.model;

import java.util.List;

/**
 * Answer of the legacy distance request: one row per point, in the order the points were sent.
 */
public class LegacyDistanceResponse {

  public int responseCode;
  public List<Result> results;

  public static class Result {
    /** Road length in metres. */
    public double length;
    /** Travel time in seconds. */
    public double duration;
  }
}
