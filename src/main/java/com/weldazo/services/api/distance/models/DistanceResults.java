package com.weldazo.services.api.distance.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.weldazo.services.api.directions.models.DirectionsWaypoint;

import java.util.List;

/**
 * Distance matrix answer: the snapped sources and destinations, and one row per source of
 * durations (seconds) and distances (metres), one value per destination.
 */
@AutoValue
public abstract class DistanceResults {

  @NonNull
  public abstract String code();

  @Nullable
  public abstract List<DirectionsWaypoint> destinations();

  @Nullable
  public abstract List<DirectionsWaypoint> sources();

  @Nullable
  public abstract List<Double[]> durations();

  @Nullable
  public abstract List<Double[]> distances();
}
