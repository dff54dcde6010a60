/*
 * Describes a legacy distance request and turns it into a Retrofit call. A caller gets a Builder
 * from builder(), which already holds the account's services URL, then sets a center Point,
 * destination Points, route and vehicle type and avoid flags, and calls build(). build() checks
 * the API key and these inputs, converts the Points and flags into the string and integer
 * properties of the value class, and finishes through autoBuild. initializeCall passes those
 * properties, along with the current REST API key, to DirectionsLegacyService.getCall.
 */
package com.weldazo.services.api.distance.legacy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.mapbox.geojson.Point;
import com.weldazo.services.account.MapmyIndiaAccountManager;
import com.weldazo.services.api.MapmyIndiaService;
import com.weldazo.services.api.ServicesException;
import com.weldazo.services.api.distance.legacy.model.LegacyDistanceResponse;
import com.weldazo.services.utils.MapmyIndiaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

@AutoValue
public abstract class MapmyIndiaDistanceLegacy extends MapmyIndiaService<LegacyDistanceResponse,
        DirectionsLegacyService> {
    /**
     * center and coordinate hold latitude,longitude text produced by the Builder, not Point
     * objects.
     */
    @NonNull
    protected abstract String center();

    @NonNull
    protected abstract String coordinate();

    @Nullable
    protected abstract Integer internalRouteType();

    @Nullable
    protected abstract Integer internalVehicleType();

    @Nullable
    protected abstract Boolean withTraffic();

    /**
     * Holds the avoid flags packed into a decimal string by getAvoid, or null when nothing is
     * avoided.
     */
    @Nullable
    protected abstract String internalAvoid();

    @NonNull
    @Override
    protected abstract String baseUrl();


    public static MapmyIndiaDistanceLegacy.Builder builder() {
        // If the account manager returns a null services URL, baseUrl throws NullPointerException
        // here, before any other setter runs.
        return new AutoValue_MapmyIndiaDistanceLegacy.Builder().baseUrl(MapmyIndiaAccountManager.getInstance().getServicesUrl());
    }

    public MapmyIndiaDistanceLegacy() {
        super(DirectionsLegacyService.class);
    }

    @Override
    protected Call<LegacyDistanceResponse> initializeCall() {
        // The API key is read when the call is created, not stored in the value; withTraffic and
        // the other optional values are passed as set and may be null.
        return getService(false).getCall(MapmyIndiaAccountManager.getInstance().getRestAPIKey(), center(), coordinate(), internalRouteType(), internalVehicleType(), withTraffic(), internalAvoid());
    }

    public abstract static class Builder {


        /**
         * Builder-side inputs: route type defaults to 0 and vehicle type to 1, while center and
         * coordinates have to be set before build().
         */
        private Integer routeType = 0;
        private List<Point> coordinates = null;
        private Point center = null;
        private Integer vehicleType = 1;
        /*avoid*/
        private boolean isAvoidHighway = false;
        private boolean isAvoidUnpavedRoads = false;
        private boolean isAvoidFerries = false;
        private boolean isAvoidTollRoads = false;


        abstract Builder center(@NonNull String center);

        abstract Builder coordinate(@NonNull String coordinate);

        abstract Builder internalRouteType(@Nullable Integer routeType);

        public abstract Builder internalVehicleType(@Nullable Integer vehicleType);

        public abstract Builder withTraffic(@Nullable Boolean traffic);

        abstract Builder internalAvoid(@Nullable String avoid);

        public abstract Builder baseUrl(@NonNull String baseUrl);

        /**
         * This method is used to check fields validation and call private auto value builder to
         * create {@link MapmyIndiaDistanceLegacy}.
         *
         * @return a constructed {@link MapmyIndiaDistanceLegacy} object
         * @throws ServicesException if the rest API key is invalid or the center, coordinates,
         *                           vehicle type or route type are invalid
         */
        public MapmyIndiaDistanceLegacy build() throws ServicesException {
            // access token validation
            if (!MapmyIndiaUtils.isAccessTokenValid(MapmyIndiaAccountManager.getInstance().getRestAPIKey())) {
                throw new ServicesException("Using MapmyIndia Services requires setting a valid "
                        + "rest API key.");
            }

            // With two destination Points and a center the count is 3; with no destinations it is
            // 1, which fails the two-coordinate check; the bound of 11 allows the center plus 10
            // destinations.
            int coordinatesSize = 0;
            if (coordinates != null) {
                coordinatesSize = coordinates.size();
            }

            if (center == null) {
                throw new ServicesException("Please pass centre coordinate.");
            }
            // the center counts as one of the coordinates
            coordinatesSize++;
            if (coordinatesSize < 2) {
                throw new ServicesException("You should provide at least two " +
                        "coordinates (from/to).");
            }

            if (coordinatesSize > 11) {
                throw new ServicesException("Maximum of 10 coordinates allowed.");
            }

            // Only values up to 1 pass, and a null value skips the check and is stored as null.
            if (vehicleType != null && vehicleType > 1) {
                throw new ServicesException("Invalid vehicle type.");
            }

            if (routeType != null && routeType > 1) {
                throw new ServicesException("Invalid vehicle type.");
            }
            // Runs only after every check has passed, so center is known to be non-null when the
            // null-rejecting center setter is called; autoBuild then confirms the required fields.
            center(getCenter());
            internalAvoid(getAvoid());
            internalVehicleType(vehicleType);
            internalRouteType(routeType);
            coordinate(getCoordinates());

            return autoBuild();
        }

        abstract MapmyIndiaDistanceLegacy autoBuild();

        /**
         * Overwrites all four flags at once, so the last call wins.
         */
        public Builder avoid(boolean isAvoidHighway, boolean isAvoidUnpavedRoads, boolean isAvoidFerries, boolean isAvoidTollRoads) {
            this.isAvoidHighway = isAvoidHighway;
            this.isAvoidUnpavedRoads = isAvoidUnpavedRoads;
            this.isAvoidFerries = isAvoidFerries;
            this.isAvoidTollRoads = isAvoidTollRoads;
            return this;
        }

        // encodes the avoid flags as a binary number: highway, unpaved, ferries, tolls
        public String getAvoid() {
            // Flags are joined in the order highway, unpaved, ferries, tolls and read as base 2:
            // with only highway and ferries set this gives "1010", which is 10 and is returned as
            // "10". When no flag is set, null is returned and the property stays null.
            if (isAvoidFerries || isAvoidHighway || isAvoidUnpavedRoads || isAvoidTollRoads) {
                return Integer.parseInt("" + (isAvoidHighway ? 1 : 0) + (isAvoidUnpavedRoads ? 1 : 0) + (isAvoidFerries ? 1 : 0) + (isAvoidTollRoads ? 1 : 0), 2) + "";
            }
            return null;
        }

        public Builder vehicleType(Integer vehicleType) {
            this.vehicleType = vehicleType;
            return this;
        }

        /**
         * Each Point becomes latitude then longitude, formatted in the US locale, and the pairs
         * are joined with "|"; a null list gives the join of an empty array.
         */
        public String getCoordinates() {
            List<String> coordinatesString = new ArrayList<>();
            if (this.coordinates != null) {
                for (Point point : coordinates) {
                    coordinatesString.add(String.format(Locale.US, "%s,%s", MapmyIndiaUtils.formatCoordinate(point.latitude()), MapmyIndiaUtils.formatCoordinate(point.longitude())));
                }
            }
            return MapmyIndiaUtils.join("|", coordinatesString.toArray());
        }

        /**
         * Stores the caller's list reference without copying it, so changes to that list before
         * build() show up in the request.
         */
        public Builder setCoordinates(List<Point> coordinates) {
            this.coordinates = coordinates;
            return this;
        }

        /**
         * Uses the same latitude,longitude formatting as getCoordinates for a single Point, and
         * returns null when no center is set.
         */
        public String getCenter() {

            if (center != null) {
                return String.format(Locale.US, "%s,%s", MapmyIndiaUtils.formatCoordinate(center.latitude()), MapmyIndiaUtils.formatCoordinate(center.longitude()));
            }
            return null;
        }

        public Builder setCenter(Point centerCoordinate) {

            this.center = centerCoordinate;
            return this;
        }

        /**
         * Null is accepted and skips the range check in build().
         */
        public Builder routeType(Integer routeType) {
            this.routeType = routeType;
            return this;
        }
    }
}
