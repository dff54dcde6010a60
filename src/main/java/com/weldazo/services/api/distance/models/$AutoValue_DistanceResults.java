/*
 * Value class behind DistanceResults. The constructor stores the five parts, rejecting only a null
 * code. equals, hashCode and toString are all built from those five parts, with each list handled
 * through its own equals, hashCode and toString.
 */
package com.weldazo.services.api.distance.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldazo.services.api.directions.models.DirectionsWaypoint;

import java.util.List;

/**
 * Immutable value of DistanceResults; code is never null, the four lists may be.
 */
abstract class $AutoValue_DistanceResults extends DistanceResults {

  private final String code;
  private final List<DirectionsWaypoint> destinations;
  private final List<DirectionsWaypoint> sources;
  /**
   * Each Double[] is one source's row; the constructor stores the list as passed, with no copy.
   */
  private final List<Double[]> durations;
  private final List<Double[]> distances;

  $AutoValue_DistanceResults(
      String code,
      @Nullable List<DirectionsWaypoint> destinations,
      @Nullable List<DirectionsWaypoint> sources,
      @Nullable List<Double[]> durations,
      @Nullable List<Double[]> distances) {
    // Only code is required; the lists may be null, and equals and hashCode test for that.
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    this.destinations = destinations;
    this.sources = sources;
    this.durations = durations;
    this.distances = distances;
  }

  @NonNull
  @Override
  public String code() {
    return code;
  }

  @Nullable
  @Override
  public List<DirectionsWaypoint> destinations() {
    return destinations;
  }

  @Nullable
  @Override
  public List<DirectionsWaypoint> sources() {
    return sources;
  }

  @Nullable
  @Override
  public List<Double[]> durations() {
    return durations;
  }

  @Nullable
  @Override
  public List<Double[]> distances() {
    return distances;
  }

  @Override
  public String toString() {
    // Lists print through their own toString, so the Double[] rows show as array identities, not
    // their values.
    return "DistanceResults{"
        + "code=" + code + ", "
        + "destinations=" + destinations + ", "
        + "sources=" + sources + ", "
        + "durations=" + durations + ", "
        + "distances=" + distances
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DistanceResults, not only this class, and reads the other side through its
    // accessors.
    if (o instanceof DistanceResults) {
      DistanceResults that = (DistanceResults) o;
      // The lists compare with List.equals, so their Double[] rows compare by identity.
      return this.code.equals(that.code())
          && (this.destinations == null ? that.destinations() == null
          : this.destinations.equals(that.destinations()))
          && (this.sources == null ? that.sources() == null : this.sources.equals(that.sources()))
          && (this.durations == null ? that.durations() == null
          : this.durations.equals(that.durations()))
          && (this.distances == null ? that.distances() == null
          : this.distances.equals(that.distances()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field, so field order matters and a null list
    // adds 0. For example, code "Ok" hashes to 2556, so with all lists null h = (1*1000003 ^ 2556)
    // multiplied four more times by 1000003, wrapping on int overflow.
    int h = 1;
    h *= 1000003;
    h ^= code.hashCode();
    h *= 1000003;
    h ^= (destinations == null) ? 0 : destinations.hashCode();
    h *= 1000003;
    h ^= (sources == null) ? 0 : sources.hashCode();
    h *= 1000003;
    h ^= (durations == null) ? 0 : durations.hashCode();
    h *= 1000003;
    h ^= (distances == null) ? 0 : distances.hashCode();
    return h;
  }
}
