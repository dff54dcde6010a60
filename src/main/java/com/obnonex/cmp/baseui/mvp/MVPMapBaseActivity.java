/*
 * Builds a map screen and gives subclasses shared map, route, geocoding and marker helpers.
 * setContentLayoutMap inflates a base map layout and places the subclass layout in a bottom or
 * center container. It then prepares the map asynchronously and calls mapInitFinish once the map
 * is set up. The presenter of the second type argument is created by reflection in onLayoutLoaded
 * and attached to this view, and onDestroy detaches it, disposes subscriptions and destroys the
 * MapView. Routes flow drawRoute → getDirections → drawPath, and reverse geocoding reports back
 * through setAddress. Marker, camera and layer helpers do nothing while the map field is still
 * null.
 */
package com.obnonex.cmp.baseui.mvp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.weldazo.services.api.Place;
import com.weldazo.services.api.PlaceResponse;
import com.weldazo.services.api.directions.MapmyIndiaDirections;
import com.weldazo.services.api.directions.models.DirectionsResponse;
import com.weldazo.services.api.directions.models.DirectionsRoute;
import com.weldazo.services.api.reversegeocode.MapmyIndiaReverseGeoCode;
import com.obnonex.cmp.baseui.AbActivity;
import com.obnonex.cmp.business.CMPApplication;
import com.obnonex.cmp.common.MapUtils;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.mmiplugins.DirectionPolylinePlugin;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.v1.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.ParameterizedType;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * V is the view interface this activity implements. T is created with newInstance, so it needs an
 * accessible no-argument constructor. getInstance reads the type arguments from the runtime
 * class's direct generic superclass, so a concrete subclass should extend this class directly with
 * concrete type arguments.
 */
public abstract class MVPMapBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends AbActivity implements BaseView {
    private static final String TAG = MVPMapBaseActivity.class.getSimpleName();
    /**
     * Stays null until onLayoutLoaded runs, and stays null there as well if reflective creation
     * fails.
     */
    public T mvpPresenter;
    /**
     * Overwritten by drawRoute before each request and read by drawPath when the polyline plugin
     * is created or updated, so it holds the profile of the most recently requested route.
     */
    public String profile = "driving";
    protected View rootView;
    protected MapView mapView;
    /**
     * Null until the onMapReady callback in setContentLayoutMap assigns it, which is why the map
     * helpers below check it first.
     */
    protected MapboxMap mapmyIndiaMap;
    protected IconFactory iconFactory;
    protected RelativeLayout addCenterLayout;
    protected RelativeLayout addContainerMap;
    protected RelativeLayout mapContainer;
    protected TextView tvFilter;
    protected ImageView imvCurrentLocation;
    protected LinearLayout llCharge;
    /**
     * Created on the first drawPath and reused by later calls through updatePolyline.
     */
    private DirectionPolylinePlugin directionPolylinePlugin;
    private String resource = "route_adv";
    /**
     * Becomes true after a path is drawn. After that, getDirections refuses new requests with a
     * toast, and nothing in this class sets it back to false.
     */
    private boolean isFinishDirection = false;
    /**
     * Last origin–destination value from MapUtils.GetDistance, compared against the thresholds in
     * drawRoute.
     */
    private double distance;
    // storage permissions
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both permissions are requested together whenever write access is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Kept so setContentLayoutMap, which runs later, can pass the bundle to mapView.onCreate.
     */
    private Bundle savedInstanceState;
    private LayoutInflater layoutInflaterMap;
    protected ImageView tvFindMyCarErrorImage;
    protected TextView tvFindMyCarErrorLabel;
    protected TextView tvRefreshWhenLoadMapFailed;
    protected LinearLayout leRootLayout;
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Read each time an info window view is built in addCustomerWindow, so a change only affects
     * windows rendered afterwards.
     */
    protected boolean isShowGO = true;
    public boolean isShowGO() {
        return isShowGO;
    }

    public void setShowGO(boolean showGO) {
        isShowGO = showGO;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored here because the MapView is not created until setContentLayoutMap runs.
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onLayoutLoaded(Bundle savedInstanceState) {
        // Index 1 selects the second class type argument, T. The cast to V is unchecked and
        // depends on the subclass implementing V. The presenter is attached before the superclass
        // hook runs.
        mvpPresenter = getInstance(this, 1);
        mvpPresenter.attachView((V) this);
        super.onLayoutLoaded(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Must run before any helper that touches the views or the map, because it creates the icon
     * factory, the disposable container, the root view and the MapView. A layoutResID of -1 adds
     * no subclass layout. A targetLayoutId of -2 puts the subclass layout in the center container.
     * Any other value puts it in the bottom container, where a targetLayoutId other than -1 names
     * the view whose height pushes the map up.
     */
    public final void setContentLayoutMap(@LayoutRes int layoutResID, int targetLayoutId) {
        CMPApplication.addActivity(this);
        iconFactory = IconFactory.getInstance(MVPMapBaseActivity.this);
        mCompositeDisposable = new CompositeDisposable();
        verifyStoragePermissions(this);
        layoutInflaterMap = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // These three target ids select the alternative base layout. Every other id, including -1
        // and -2, uses the default MVP map layout.
        if (targetLayoutId == R.id.bottom_view || targetLayoutId == R.id.ll_fence_bottom_view || targetLayoutId == R.id.swipe_layout
                ) {
            rootView = layoutInflaterMap.inflate(R.layout.layout_map_base_view, null);
        } else {
            rootView = layoutInflaterMap.inflate(R.layout.layout_mvp_map_base_activity, null);
        }
        // All view lookups happen on the freshly inflated root before it is handed to
        // setContentLayout.
        imvCurrentLocation = (ImageView) rootView.findViewById(R.id.imvCurrentLocation);
        addContainerMap = (RelativeLayout) rootView.findViewById(R.id.add_container_map);
        addCenterLayout = (RelativeLayout) rootView.findViewById(R.id.center_container);
        mapContainer = (RelativeLayout) rootView.findViewById(R.id.map_container);
        llCharge = (LinearLayout) rootView.findViewById(R.id.ll_charge);
        tvFilter = (TextView) rootView.findViewById(R.id.tv_filter);
        leRootLayout = (LinearLayout) rootView.findViewById(R.id.le_rootLayout);
        tvFindMyCarErrorLabel = (TextView) rootView.findViewById(R.id.le_errorMsg);
        tvFindMyCarErrorImage = (ImageView) rootView.findViewById(R.id.le_errorImg);
        tvRefreshWhenLoadMapFailed = (TextView) rootView.findViewById(R.id.tv_refresh_travel_load_map_failed);
        setContentLayout(rootView);
        if (layoutResID != -1) {
            if (targetLayoutId == -2) {
                // Inflating against the RelativeLayout parent without attaching gives the view
                // RelativeLayout.LayoutParams, and addCenterLayout requires that type.
                View view = layoutInflaterMap.inflate(layoutResID, addCenterLayout, false);
                addCenterLayout(view);
            } else {
                View view = layoutInflaterMap.inflate(layoutResID, addContainerMap, false);
                setContentLayoutMap(view, targetLayoutId);
            }
        }
        mapView = (MapView) rootView.findViewById(R.id.map_view);
        // Receives the bundle saved in onCreate/onLayoutLoaded, as the MapView lifecycle requires.
        mapView.onCreate(savedInstanceState);
        // The callback runs later. Until it does, mapmyIndiaMap is null and mapInitFinish has not
        // been called.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull MapboxMap mapboxMap) {
                mapmyIndiaMap = mapboxMap;
                mapView.setVisibility(View.VISIBLE);
                mapmyIndiaMap.setPadding(20, 20, 20, 20);
                mapmyIndiaMap.setCameraPosition(setCameraAndTilt());
                // The location component is activated but its on-map display stays disabled.
                mapmyIndiaMap.getLocationComponent().activateLocationComponent(MVPMapBaseActivity.this);
                mapmyIndiaMap.getLocationComponent().setLocationComponentEnabled(false);
                //sets logo gravity and shows
                mapmyIndiaMap.getUiSettings().setLogoGravity(android.view.Gravity.END | android.view.Gravity.BOTTOM);
                mapmyIndiaMap.getUiSettings().setLogoEnabled(true);
                mapmyIndiaMap.getUiSettings().setLogoMargins(100, 100, 0, 0);
                //compass fades when facing north and is hidden
                mapmyIndiaMap.getUiSettings().setCompassFadeFacingNorth(true);
                mapmyIndiaMap.getUiSettings().setCompassEnabled(false);
                mapmyIndiaMap.setStyle("mapbox://styles/mapbox/traffic-day-v2");
                //enables velocity animation when scaling
                mapmyIndiaMap.getUiSettings().setScaleVelocityAnimationEnabled(true);
                // Called only after padding, camera, location, UI settings and style have been
                // applied, so subclasses can use the map from here on.
                mapInitFinish();
                // A poor network only triggers an error toast. Map setup has already completed by
                // this point.
                if (!NetworkUtil.isGoodNetwork(CMPApplication.getContext())) {
                    ToastFlash.showError(R.string.network_abnormal);
                }
            }

            public void onMapError(int mapErrorEvent, String errorMessage) {
            }
        });
    }

    /**
     * Subclass hook run from onMapReady once mapmyIndiaMap is assigned and configured.
     */
    protected abstract void mapInitFinish();

    /**
     * Replaces any view already in the bottom container. When targetLayoutId is not -1, the view
     * with that id must exist inside the given view; otherwise findViewById returns null and
     * registering the listener fails.
     */
    public final void setContentLayoutMap(View view, int targetLayoutId) {
        if (addContainerMap.getChildCount() > 0) {
            addContainerMap.removeAllViews();
        }
        if (targetLayoutId != -1) {
            View viewMargin;
            viewMargin = view.findViewById(targetLayoutId);
            // Waits for the first layout pass, because the height is 0 before measurement.
            // Example: a 240 px bottom panel gives mapContainer a bottomMargin of 240, so the map
            // ends above the panel.
            viewMargin.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself so the margin is applied once. Later size
                    // changes of the panel do not update it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        viewMargin.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        viewMargin.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    int viewWidth = viewMargin.getWidth();
                    int viewHeight = viewMargin.getHeight();
                    // Assumes mapContainer sits in a RelativeLayout, otherwise this cast fails.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mapContainer.getLayoutParams();
                    layoutParams.bottomMargin = viewHeight;
                    mapContainer.setLayoutParams(layoutParams);
                }
            });
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addContainerMap.addView(view, addContainerMap.getChildCount(), params);
    }

    /**
     * A null view is ignored. Any existing center content is removed first. A view without
     * RelativeLayout.LayoutParams, for example one inflated with no parent, is not added, and an
     * error toast is shown instead.
     */
    public void addCenterLayout(View view) {
        if (view != null) {
            if (addCenterLayout.getChildCount() > 0) {
                addCenterLayout.removeAllViews();
            }
            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                addCenterLayout.addView(view, addCenterLayout.getChildCount(), params);
            } else {
                ToastFlash.showError("Make sure the layout is RelativeLayout");
            }
        }
    }

    /**
     * Initial camera position and tilt of the map
     **/
    protected CameraPosition setCameraAndTilt() {
        // Fixed target with zoom from mMapZoom (14 unless changed) and no tilt. Subclasses can
        // override this to change the start view. mMapZoom is already initialised when onMapReady
        // calls this.
        return new CameraPosition.Builder()
                .target(new LatLng(28.701202, 77.109002))
                .zoom(mMapZoom)
                .tilt(0)
                .build();
    }

    /**
     * Default zoom shared by setCameraAndTilt, addMark, addCustomerWindow, and centerMapOnLocation
     * when it is given a null zoom.
     */
    protected double mMapZoom = 14;
    protected boolean isDrawRoute = false;

    @Override
    protected void onDestroy() {
        // Cleanup order: unregister from the activity list and EventBus, dispose Rx subscriptions,
        // detach the presenter, then destroy the MapView. Each step except the EventBus call is
        // guarded against fields that were never initialised.
        super.onDestroy();
        CMPApplication.removeActivity(this);
        EventBus.getDefault().unregister(this);
        if (null != mCompositeDisposable) {
            mCompositeDisposable.dispose();
        }
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        if (null != mapView) {
            mapView.onDestroy();
        }
    }

    /**
     * Takes the i-th actual type argument of o's direct generic superclass and instantiates it.
     * Instantiation, access and cast failures are printed and return null. A cast failure covers a
     * non-parameterized superclass. An index past the number of type arguments is not caught. The
     * method's own T hides the class's T.
     */
    public <T> T getInstance(Object o, int i) {
        Class<T> clazz = null;
        try {
            clazz = ((Class<T>) ((ParameterizedType) (o.getClass()
                    .getGenericSuperclass())).getActualTypeArguments()[i]);
            return clazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Context getContext() {
        return MVPMapBaseActivity.this;
    }

    protected void startAppSettings() {
        // Opens the system details screen for this app's package, where the user can change
        // permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Checks if the app has permission to write to device storage
     * If the app does not has permission then the user will be prompted to grant permissions
     *
     * @param activity activity that requests the permissions
     */
    protected static void verifyStoragePermissions(Activity activity) {
        // Only checks on API 24 and above; older versions get no prompt. The result arrives with
        // request code 1 through the activity's permission callback.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // Check if we have write permission
            try {
                int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (writePermission != PackageManager.PERMISSION_GRANTED) {
                    // We don't have permission so prompt the user
                    ActivityCompat.requestPermissions(
                            activity,
                            PERMISSIONS_STORAGE,
                            REQUEST_EXTERNAL_STORAGE
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * call to this function from activity as ;  drawRoute(latOrigin,lngOrigin,latDestination,lngDestination);
     *
     * @param latOrigin       latitude of the origin
     * @param lngOrigin       longitude of the origin
     * @param latDestination  latitude of the destination
     * @param lngDestination  longitude of the destination
     */
    public void drawRoute(double latOrigin, double lngOrigin, double latDestination, double lngDestination) {
        // Both origin coordinates must be greater than 0, or the progress indicator is only
        // dismissed, with no toast. A destination coordinate of 0 or below shows the not-supported
        // toast. Distances of 2000 or more use "driving", 10 up to 2000 use "walking", and
        // anything below 10 is rejected. For example, 1500 → walking, 2500 → driving, 5 → toast.
        double distanceLimit = 2000;
        double minDistanceLimit = 10;
        if (latOrigin > 0 && lngOrigin > 0) {
            if (latDestination > 0 && lngDestination > 0) {
                distance = MapUtils.GetDistance(lngOrigin, latOrigin, lngDestination, latDestination);
                Point originPoint = Point.fromLngLat(lngOrigin, latOrigin);
                Point destinationPoint = Point.fromLngLat(lngDestination, latDestination);
                // profile is chosen by distance
                if (distance >= distanceLimit) {
                    profile = "driving";
                    getDirections(originPoint, destinationPoint, profile);
                } else if (distance >= minDistanceLimit && distance < distanceLimit) {
                    profile = "walking";
                    getDirections(originPoint, destinationPoint, profile);
                } else {
                    ToastFlash.showError(R.string.not_support_nav);
                    dismissLoadingProgress();
                }
            } else {
                ToastFlash.showError(R.string.not_support_nav);
                dismissLoadingProgress();
            }
        } else {
            dismissLoadingProgress();
        }
    }

    /**
     * Draw route in the Map  origin longitude,latitude and destination point of longitude and latitude
     *
     * @param origin      longitude,latitude
     * @param destination longitude,latitude
     * @param profile     driving,walking
     */
    public void getDirections(final Point origin, final Point destination, String profile) {
        // Once a path has been drawn, every later call stops here, because isFinishDirection is
        // never cleared in this class.
        if (isFinishDirection) {
            ToastFlash.showError("FinishDirection");
            return;
        }
        // Steps on, no alternatives, and the full overview geometry are requested, so the first
        // route carries the whole line drawPath needs.
        final MapmyIndiaDirections mapmyIndiaDirections = MapmyIndiaDirections.builder()
                .origin(origin)
                .destination(destination)
                .profile(profile)
                .resource(resource)
                .steps(true)
                .alternatives(false)
                .overview("full")
                .build();
        mapmyIndiaDirections.enqueueCall(new retrofit2.Callback<DirectionsResponse>() {
            @Override
            public void onResponse(@NonNull Call<DirectionsResponse> call, @NonNull Response<DirectionsResponse> response) {
                // Progress is dismissed whatever the response turns out to be.
                dismissLoadingProgress();
                if (response.code() == 200) {
                    Log.v("200", "200");
                    DirectionsResponse directionsResponse = response.body();
                    if (directionsResponse != null) {
                        Log.v("body", "body" + directionsResponse.toString());
                        List<DirectionsRoute> results = directionsResponse.routes();
                        if (results.size() > 0) {
                            Log.v("results", "results size" + results.size());
                            // Only the first route is used, which matches requesting no
                            // alternatives.
                            DirectionsRoute directionsRoute = results.get(0);
                            Log.v("directionsRoute", "directionsRoute " + directionsRoute.toString());
                            if (directionsRoute != null && directionsRoute.geometry() != null) {
                                Log.v("geometry", "geometry " + directionsRoute.geometry());
                                // Geometry is decoded with precision 6, matching the polyline6
                                // encoding.
                                drawPath(PolylineUtils.decode(directionsRoute.geometry(), 6));
                            }
                        }
                    }
                } else {
                    // Non-200 replies show the HTTP message followed directly by the code, for
                    // example "Not Found404".
                    Toast.makeText(MVPMapBaseActivity.this, response.message() + response.code(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<DirectionsResponse> call, @NonNull Throwable throwable) {
                throwable.printStackTrace();
                dismissLoadingProgress();
            }
        });
    }

    /**
     * draw a route in map
     * @param geometry decoded points of the route
     */
    private void drawPath(@NonNull List<Point> geometry) {
        // Converts each decoded Point, which is longitude-first, to a LatLng, which is
        // latitude-first. It then draws through the plugin and also adds a separate polyline on
        // each call. Finally it fits the camera to all points with 30 px padding.
        Log.v("drawPath", "drawPath");
        ArrayList<LatLng> wayPoints = new ArrayList<>();
        Log.v("drawPath", "waypoints " + geometry.size());
        for (Point point : geometry) {
            LatLng latLngPoint = new LatLng(point.latitude(), point.longitude());
            wayPoints.add(latLngPoint);
            Log.v("drawPath", "point " + point.latitude() + " : " + point.longitude());
        }
        if (directionPolylinePlugin == null) {
            directionPolylinePlugin = new DirectionPolylinePlugin(mapmyIndiaMap, mapView, profile);
            directionPolylinePlugin.createPolyline(wayPoints);
            Log.v("drawPath", "directionPolylinePlugin == null");
        } else {
            directionPolylinePlugin.updatePolyline(profile, wayPoints);
            Log.v("drawPath", "directionPolylinePlugin");
        }
        //add Polyline on the map
        mapmyIndiaMap.addPolyline(new PolylineOptions()
                .addAll(wayPoints)
                .color(Color.parseColor("#3bb2d0"))
                .width(4));
        LatLngBounds bounds = new LatLngBounds.Builder()
                .includes(wayPoints)
                .build();
        mapmyIndiaMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30));
        // Marks routing as finished, which makes getDirections refuse further requests.
        isFinishDirection = true;
        dismissLoadingProgress();
    }

    /**
     * Shows a toast only when both duration and distance are present. Example: 3900 and 3200 give
     * "(1 hr 5 min)3.2Km.".
     */
    private void updateData(@NonNull DirectionsRoute directionsRoute) {
        double distanceC = 0;
        double duration = 0;
        String formattedDuration = "";
        String formattedDistance = "";
        String msg = "";
        if (directionsRoute.duration() != null && directionsRoute.distance() != null) {
            duration = directionsRoute.duration();
            formattedDuration = getFormattedDuration(duration);
            distanceC = directionsRoute.distance();
            formattedDistance = getFormattedDistance(distanceC);
            msg = "(" + formattedDuration + ")" + formattedDistance;
            ToastFlash.showError(msg);
        }
    }

    /**
     * Splits seconds into days, hours and minutes by remainders. Example: 93784 → 1 day, 7384
     * remaining → 2 hr, 184 remaining → 3 min, giving "1 Day 2 hr 3 min.". Anything under 60 gives
     * "0 min.". The minutes suffix has a trailing period in the day and minute-only cases but not
     * in the hours case.
     */
    private String getFormattedDuration(double duration) {
        String formattedDuration;
        long minute = (long) ((duration % 3600) / 60);
        long hours = (long) ((duration % 86400) / 3600);
        long days = (long) (duration / 86400);
        if (days > 0) {
            formattedDuration = (days) + " " + ((days > 1) ? "Days" : "Day") + " " + hours + " hr" + ((minute > 0) ? " " + (minute) + " min." : "");
        } else if (hours > 0) {
            formattedDuration = hours + " hr" + ((minute > 0) ? " " + (minute) + " min" : "");
        } else {
            formattedDuration = minute + " min.";
        }
        return formattedDuration;
    }

    /**
     * Below 1000 the raw double is printed, for example 850 → "850.0mtr.". Otherwise kilometres
     * are rounded to one decimal place, for example 1260 → "1.3Km.".
     */
    private String getFormattedDistance(double distance) {
        String formattedDistance;
        double distanceKm = distance / 1000;
        if (distanceKm < 1) {
            formattedDistance = distance + "mtr.";
        } else {
            DecimalFormat df = new DecimalFormat("#.#");
            formattedDistance = df.format(distanceKm) + "Km.";
        }
        return formattedDistance;
    }

    /**
     * Get address from latitude and longitude
     * @param lat latitude
     * @param lon longitude
     */

    public void reverseGeocode(Double lat, Double lon) {
        // A latitude of 0 skips the request entirely, so setAddress is not called.
        if (lat == 0 && lat == 0) {
            return;
        }
        try {
            // Building the client sits inside the try, so builder exceptions are printed rather
            // than thrown.
            MapmyIndiaReverseGeoCode client = MapmyIndiaReverseGeoCode.builder().setLocation(lat, lon).build();
            client.enqueueCall(new retrofit2.Callback<PlaceResponse>() {
                @Override
                public void onResponse(Call<PlaceResponse> call, Response<PlaceResponse> response) {
                    LogUtils.i(TAG, "MapmyIndiaReverseGeoCode response.code():" + response.code());
                    dismissLoadingProgress();
                    if (response.code() == 200) {
                        PlaceResponse body = response.body();
                        if (body != null && body.getPlaces() != null && !body.getPlaces().isEmpty()) {
                            Place place = body.getPlaces().get(0);
                            // here the response is parsed from Place object (place)
                            String formattedAddress = place.getFormattedAddress();
                            // Every occurrence of the "Unnamed Road," text is removed and the
                            // following space is left in place, for example "Unnamed Road, X" → "
                            // X".
                            if (!TextUtils.isEmpty(formattedAddress) && formattedAddress.contains("Unnamed Road,")) {
                                formattedAddress = formattedAddress.replace("Unnamed Road,", "");
                            }
                            // Reached only for a 200 reply with at least one place. Failures and
                            // empty results never call setAddress.
                            setAddress(formattedAddress, place);
                        }
                    }
                }

                @Override
                public void onFailure(Call<PlaceResponse> call, Throwable t) {
                    t.printStackTrace();
                    dismissLoadingProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the cleaned first address and its Place from reverseGeocode.
     */
    protected abstract void setAddress(String formattedAddress, Place place);

    /**
     * Addmarker to map
     * @param latLng marker position
     * @param locationStr marker title
     * @param icon marker icon, or null for the default one
     * @param moveMapCamera whether to move the camera to the marker
     * @return the added marker, or null if the map is not ready
     */
    public Marker addMark(LatLng latLng, String locationStr, Icon icon, boolean moveMapCamera) {
        if (mapmyIndiaMap == null) return null;
        // The padding is reapplied on every call. With moveMapCamera set, the camera jumps to the
        // marker at zoom mMapZoom without animation.
        mapmyIndiaMap.setPadding(20, 20, 20, 20);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(locationStr);
        if (icon != null) {
            markerOptions.icon(icon);
        }
        Marker marker = mapmyIndiaMap.addMarker(markerOptions);
        if (moveMapCamera) {
            CameraPosition position = new CameraPosition.Builder()
                    .target(latLng)
                    .zoom(mMapZoom)
                    .tilt(0)
                    .build();
            mapmyIndiaMap.setCameraPosition(position);
        }
        return marker;
    }

    public void centerMapOnLocation(LatLng latLng, double mapZoom) {
        // Boxes the zoom and delegates, so a primitive zoom is always used as given.
        centerMapOnLocation(latLng, Double.valueOf(mapZoom));
    }

    /**
     * A null zoom falls back to mMapZoom. The camera animates to the target, and nothing happens
     * while the map is not ready.
     */
    public void centerMapOnLocation(LatLng latLng, @Nullable Double mapZoom) {
        CameraPosition cameraPosition =
                new CameraPosition.Builder()
                        .target(latLng)
                        .zoom(mapZoom == null ? mMapZoom : mapZoom)
                        .tilt(0.0)
                        .build();

        if (mapmyIndiaMap != null) {
            mapmyIndiaMap.animateCamera(new CameraUpdate() {
                @Nullable
                @Override
                public CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap) {
                    return cameraPosition;
                }
            });
        }
    }

    /**
     * Each call replaces the map-wide info window adapter, so every marker's window is inflated
     * from the latest layout, which must contain R.id.location and R.id.tv_go. A marker with an
     * empty title gets a hidden window view. Any exception is printed and returns null.
     */
    public Marker addCustomerWindow(LatLng latLng, String locationStr, Icon icon, boolean showInfoWindow, int layout) {
        if (mapmyIndiaMap == null) return null;
        try {
            mapmyIndiaMap.setPadding(20, 20, 20, 20);
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(locationStr);
            if (icon != null) {
                markerOptions.icon(icon);
            }
            Marker marker = mapmyIndiaMap.addMarker(markerOptions);
            if (showInfoWindow) {
                CameraPosition position = new CameraPosition.Builder()
                        .target(latLng)
                        .zoom(mMapZoom)
                        .tilt(0)
                        .build();
                mapmyIndiaMap.setCameraPosition(position);
            }
            MVPMapBaseActivity activity = MVPMapBaseActivity.this;
            mapmyIndiaMap.setInfoWindowAdapter(infoWindowMarker -> {
                View v = LayoutInflater.from(activity).inflate(layout, null);
                TextView location = v.findViewById(R.id.location);
                location.setText(infoWindowMarker.getTitle());
                TextView tv_go = v.findViewById(R.id.tv_go);
                tv_go.setVisibility(isShowGO() ? View.VISIBLE : View.GONE);
                if (TextUtils.isEmpty(infoWindowMarker.getTitle())) {
                    v.setVisibility(View.GONE);
                } else {
                    v.setVisibility(View.VISIBLE);
                }
                return v;
            });
            if (showInfoWindow) {
                mapmyIndiaMap.isAllowConcurrentMultipleOpenInfoWindows();
                // Selecting the marker opens its info window through the adapter set above.
                mapmyIndiaMap.selectMarker(marker);
            }
            return marker;
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hides the info window and deselects the marker before removing it. Returns null on every
     * path.
     */
    public Marker removeMarker(Marker marke) {
        if (mapmyIndiaMap == null) {
            return null;
        }
        if (marke != null) {
            marke.hideInfoWindow();
            mapmyIndiaMap.deselectMarker(marke);
        }
        mapmyIndiaMap.removeMarker(marke);
        return null;
    }

    public void addOverlay(Layer overlay) {
        // Ignored until the map is ready.
        if (mapmyIndiaMap == null) {
            return;
        }
        mapmyIndiaMap.addLayer(overlay);
    }

    public void removeOverlay(Layer overlay) {
        // Ignored until the map is ready.
        if (mapmyIndiaMap == null) {
            return;
        }
        mapmyIndiaMap.removeLayer(overlay);
    }

    /**
     * Invoked by the retry text in both refresh panels below.
     */
    protected abstract void refresh();

    /**
     * Returns early if setContentLayoutMap has not built the root view yet. Shows the error panel
     * with the location-failure message. The click listener is replaced on each call.
     */
    protected void showRefreshLayout() {
        if (rootView == null) {
            return;
        }
        leRootLayout.setVisibility(View.VISIBLE);
        tvRefreshWhenLoadMapFailed.setVisibility(View.VISIBLE);
        tvRefreshWhenLoadMapFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        tvFindMyCarErrorImage.setImageResource(R.mipmap.img_location_failly);
        tvFindMyCarErrorLabel.setText(R.string.location_failly);
    }

    /**
     * Same panel and retry behaviour as showRefreshLayout, but with the no-network message.
     */
    protected void showNetWorkRefreshLayout() {
        if (rootView == null) {
            return;
        }
        leRootLayout.setVisibility(View.VISIBLE);
        tvRefreshWhenLoadMapFailed.setVisibility(View.VISIBLE);
        tvRefreshWhenLoadMapFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        tvFindMyCarErrorImage.setImageResource(R.mipmap.img_location_failly);
        tvFindMyCarErrorLabel.setText(R.string.sorry_no_network);
    }

}
