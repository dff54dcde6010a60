/*
 * Converts a distance-matrix result between JSON and objects: the outer class only passes its five
 * properties to its superclass, while the nested adapter writes and reads them as one JSON object.
 * Both waypoint lists share one delegate adapter, and both number matrices share another. Reading
 * accepts any key order, JSON nulls and unknown keys, and builds the value only after the closing
 * brace.
 */
package com.weldazo.services.api.distance.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.weldazo.services.api.directions.models.DirectionsWaypoint;

import java.io.IOException;
import java.util.List;

final class AutoValue_DistanceResults extends $AutoValue_DistanceResults {

  AutoValue_DistanceResults(
      String code,
      @Nullable List<DirectionsWaypoint> destinations,
      @Nullable List<DirectionsWaypoint> source,
      @Nullable List<Double[]> durations,
      @Nullable List<Double[]> distances) {
    super(code, destinations, source, durations, distances);
  }

  /**
   * The Gson passed in must be able to supply adapters for strings, waypoint lists and lists of
   * Double arrays, because the constructor fetches all three up front.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<DistanceResults> {
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<List<DirectionsWaypoint>> list__directionsWaypoint_adapter;
    private final TypeAdapter<List<Double[]>> list__array__double_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.string_adapter = gson.getAdapter(String.class);
      this.list__directionsWaypoint_adapter = (TypeAdapter<List<DirectionsWaypoint>>) gson.getAdapter(TypeToken.getParameterized(List.class, DirectionsWaypoint.class));
      this.list__array__double_adapter = (TypeAdapter<List<Double[]>>) gson.getAdapter(TypeToken.getParameterized(List.class, Double[].class));
    }

    @Override
    public void write(JsonWriter jsonWriter, DistanceResults object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      string_adapter.write(jsonWriter, object.code());
      jsonWriter.name("destinations");
      list__directionsWaypoint_adapter.write(jsonWriter, object.destinations());
      // The sources property is written under the key "sources", and read reads that same key back
      // into the source argument.
      jsonWriter.name("sources");
      list__directionsWaypoint_adapter.write(jsonWriter, object.sources());
      jsonWriter.name("durations");
      list__array__double_adapter.write(jsonWriter, object.durations());
      jsonWriter.name("distances");
      list__array__double_adapter.write(jsonWriter, object.distances());
      jsonWriter.endObject();
    }

    @Override
    public DistanceResults read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null result instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts as null, so a key that is absent or null in the JSON leaves that
      // property null, and a repeated key keeps its last value.
      String code = null;
      List<DirectionsWaypoint> destination = null;
      List<DirectionsWaypoint> source = null;
      List<Double[]> durationMatrix = null;
      List<Double[]> distanceMatrix = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null is consumed here so the reader moves past it, and the delegate adapters never
        // receive a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "code":
            code = string_adapter.read(jsonReader);
            break;
          case "destinations":
            destination = list__directionsWaypoint_adapter.read(jsonReader);
            break;
          case "sources":
            source = list__directionsWaypoint_adapter.read(jsonReader);
            break;
          case "durations":
            durationMatrix = list__array__double_adapter.read(jsonReader);
            break;
          case "distances":
            distanceMatrix = list__array__double_adapter.read(jsonReader);
            break;
          // An unknown key's value is skipped whole, including nested objects or arrays, so extra
          // response fields don't break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // For example, the body {"code":"Ok"} gives a result with that code and four null lists.
      return new AutoValue_DistanceResults(code, destination, source, durationMatrix, distanceMatrix);
    }
  }

}
