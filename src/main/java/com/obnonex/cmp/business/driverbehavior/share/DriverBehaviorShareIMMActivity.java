/*
 * Shows one trip's route on a Mapbox map inside a scrollable share page, and lets the user save
 * that page through ScreenShotDown or close it. The trip id comes from the intent extra "id". When
 * the map reports ready, onMapReady places the user marker and asks the presenter for the trip,
 * whose reply arrives in onStartList, onSuccess or Failure. onSuccess draws the whole route as a
 * gray line, overlays red runs where speed is 80 or more, and adds event, start and end markers
 * through the mapmyIndiaMap field, which stays null until the map is ready. The static bitmap and
 * the DriverConstant fields hold state shared outside this instance.
 */
package com.obnonex.cmp.business.driverbehavior.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.obnonex.cmp.baseui.mvp.MVPBaseActivity;
import com.obnonex.cmp.business.driverbehavior.DriverConstant;
import com.obnonex.cmp.business.driverbehavior.ScreenShotDown;
import com.obnonex.cmp.business.driverbehavior.view.CustomScrollView;
import com.obnonex.cmp.common.ToastFlash;
import com.obnonex.cmp.rxhttpv2.entities.RouteDetail;
import com.obnonex.roewe.R;
import com.obnonex.roewe.util.NetworkUtil;
import com.obnonex.roewe.util.ScreenUtils;
import com.obnonex.roewe.v1.utils.LogUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class DriverBehaviorShareIMMActivity extends MVPBaseActivity<DriverBehaviorShareContract.View, DriverBehaviorSharePresenter>
        implements DriverBehaviorShareContract.View, CustomScrollView.OnScrollChangeListener, OnMapReadyCallback {
    @BindView(R.id.scroll_view)
    CustomScrollView scrollView;
    @BindView(R.id.close_l)
    LinearLayout close;
    @BindView(R.id.top_rl)
    RelativeLayout topRl;
    @BindView(R.id.download_iv)
    ImageView downloadIv;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.bottom_iv)
    ImageView bottomIv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.bottom_bg_rl)
    RelativeLayout bottomBgRl;
    @BindView(R.id.fl)
    FrameLayout fl;
    /**
     * Public and static, so any caller can set it before this screen opens; initView shows it only
     * when it is non-null, and only the close button resets it to null.
     */
    public static Bitmap bitmap;
    @BindView(R.id.tomtom_iv)
    ImageView tomtom_iv;

    @BindView(R.id.map_fragment)
    MapView mapView;
    private RelativeLayout notNetWorkRl;
    private FrameLayout map_fl;
    private FrameLayout map_fl_iv;
    private Icon mIconStart;
    private Icon mIconEnd;
    private Icon mIconSuddenTurn;
    private Icon mIconHarshBreaking;
    private Icon mIconPosition;
    private Icon mMyIcon;
    /**
     * Null until onMapReady; every drawing method here checks it, so drawing asked for before then
     * is dropped.
     */
    protected MapboxMap mapmyIndiaMap;
    private IconFactory iconFactory;
    private LatLng userlatLng;
    /**
     * Type codes for addMarkerType; each code only needs to differ from the others.
     */
    private final int SUDDENTURN = 0;
    private final int BREAKPOINT = 1;
    private String TripId = "";

    /**
     * Start and end codes for addMarkerType, beside SUDDENTURN and BREAKPOINT.
     */
    private final int STARTFLAG = 4;
    private final int ENDFLAG = 5;
    private String TAG = getClass().getSimpleName();

    /**
     * Holds the most recently added event, start or end marker; each addMarkerType call overwrites
     * it.
     */
    private Marker flagMarker;
    private Marker myMarker;

    private static final int NETWORK_THREADS_NUMBER = 4;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * These stay 0.0 unless the map has a last known location, so the user marker then lands at
     * latitude 0, longitude 0.
     */
    private double userLat;
    private double userLon;
    /**
     * Zoom level used by every CameraPosition this class builds.
     */
    private double mMapZoom = 14;

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // The MapView must receive the host's lifecycle calls; it is torn down before the
        // activity's own teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Swaps the map container for the no-network panel; isOkNet does the reverse.
     */
    private void noNetWork() {
        notNetWorkRl.setVisibility(View.VISIBLE);
        map_fl.setVisibility(View.GONE);
    }

    private void isOkNet() {
        notNetWorkRl.setVisibility(View.GONE);
        map_fl.setVisibility(View.VISIBLE);
    }

    @Override
    public void createContentLayout(Bundle savedInstanceState) {
        setContentLayout(R.layout.driver_behavior_share_activity);
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) this.getWindow().getDecorView());
        Intent intent = getIntent();
        // The trip id that onMapReady later passes to getDetail; it is null if the extra is
        // absent.
        TripId = intent.getStringExtra("id");
        reSetStatusColor(R.color.black);
        // Set true here and false in onSuccess, so it stays true when the request fails.
        DriverConstant.isFristCome = true;
    }

    @Override
    public void initView() {
        hiddenTitleLayout();
        showLoadingProgress();
        iconFactory = IconFactory.getInstance(this);

        notNetWorkRl = this.findViewById(R.id.not_rl);
        map_fl = this.findViewById(R.id.map_content_fl);
        map_fl_iv = this.findViewById(R.id.map_content_fl_iv);
        ImageView imageView = this.findViewById(com.rg.ui.R.id.image);

        int windowHeight = ScreenUtils.getWindowHeight();
        // Integer division rounds down: a 1930-pixel window gives i = 96 and an image height of
        // 1440 rather than 1447.5.
        int i = windowHeight / 20;
        // image height is 15/20 of the window height
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        linearParams.height = 15 * i;
        imageView.setLayoutParams(linearParams);
        if (bitmap != null) imageView.setImageBitmap(bitmap);

        scrollView.setOnScrollChangeListener(this);
        mIconStart = iconFactory.fromResource(R.mipmap.location_user);
        mIconEnd = iconFactory.fromResource(R.mipmap.destination_map);
        mIconSuddenTurn = iconFactory.fromResource(R.mipmap.yellow_map);
        mIconHarshBreaking = iconFactory.fromResource(R.mipmap.purple_map);
        mIconPosition = iconFactory.fromResource(R.mipmap.location_point_blue);
        mMyIcon = iconFactory.fromResource(R.mipmap.location_user);

        // The trip is fetched from onMapReady, so no route loads until this callback fires.
        mapView.getMapAsync(this);

        Glide.with(this)
                .load(R.drawable.driver_slide)
                .asGif()
                .into(bottomIv);

        // The map request above has already been made, so this early return leaves the map
        // callback and its trip request in place.
        if (!NetworkUtil.isGoodNetwork(this)) {
            noNetWork();
            dismissLoadingProgress();
            return;
        }

    }

    @Override
    public void onStartList() {
        // Called when the request starts; it shows the bottom bar.
        bottomBgRl.setVisibility(View.VISIBLE);
    }

    /**
     * Builds all route drawing from the reply: a gray line for every point, red lines for fast
     * runs, event markers, start and end markers, then centres the camera on the trip's midpoint.
     */
    @Override
    public void onSuccess(RouteDetail routeDetail) {
        DriverConstant.isFristCome = false;
        isOkNet();
        List<List<RouteDetail.DataBean.WayPointsBean>> wayPoints = routeDetail.getData().getWayPoints();
        //灰色串线
        ArrayList<LatLng> points = new ArrayList<>();
        // The first pass joins every point of every segment, in order, into one gray line.
        ArrayList<LatLng> grayPoints = new ArrayList<>();
        for (List<RouteDetail.DataBean.WayPointsBean> wayPointsStr : wayPoints) {
            for (RouteDetail.DataBean.WayPointsBean wayPointsBean : wayPointsStr) {
                RouteDetail.DataBean.WayPointsBean.PositionBean position = wayPointsBean.getPosition();
                Double latitude = Double.valueOf(position.getLatitude());
                Double longitude = Double.valueOf(position.getLongitude());
                LatLng other = new LatLng(latitude, longitude);
                grayPoints.add(other);
            }
        }
        if (grayPoints.size() != 0) {
            // A polyline needs at least two points; the camera is then fitted to the whole route
            // with 30 pixels of padding.
            if (mapmyIndiaMap != null && grayPoints.size() >= 2) {
                mapmyIndiaMap.addPolyline(new PolylineOptions()
                        .addAll(grayPoints)
                        .color(Color.GRAY)
                        .width(4));
                LatLngBounds build = new LatLngBounds.Builder()
                        .includes(grayPoints)
                        .build();

                mapmyIndiaMap.animateCamera(CameraUpdateFactory
                        .newLatLngBounds(build, 30));

            }
        }


        // i counts points across all segments, and isEnd is set at the start of a segment when i
        // equals the number of segments; with one segment of three points, isEnd stays false and
        // the run is drawn only by the flush after the inner loop.
        int i = 0;
        boolean isEnd = false;
        for (List<RouteDetail.DataBean.WayPointsBean> wayPointsStr : wayPoints) {
            if (i == wayPoints.size()) {
                isEnd = true;
            }
            for (RouteDetail.DataBean.WayPointsBean wayPointsBean : wayPointsStr) {
                i++;
                RouteDetail.DataBean.WayPointsBean.PositionBean position = wayPointsBean.getPosition();
                Double latitude = Double.valueOf(position.getLatitude());
                Double longitude = Double.valueOf(position.getLongitude());
                LatLng other = new LatLng(latitude, longitude);
                // A speed of 80 or more extends the current red run. A lower speed ends it: the
                // run is drawn if it has two or more points and is then discarded.
                if (wayPointsBean.getSpeed() >= 80)
                    points.add(other);
                else if (wayPointsBean.getSpeed() < 80) {
                    if (points.size() != 0) {
                        // Each closed run animates the camera to its own bounds, so the last red
                        // run drawn sets the view until the midpoint centring below.
                        if (mapmyIndiaMap != null && points.size() >= 2) {
                            mapmyIndiaMap.addPolyline(new PolylineOptions()
                                    .addAll(points)
                                    .color(Color.RED)
                                    .width(4));
                            LatLngBounds build = new LatLngBounds.Builder()
                                    .includes(points)
                                    .build();
                            mapmyIndiaMap.animateCamera(CameraUpdateFactory
                                    .newLatLngBounds(build, 30));
                        }
                        points.clear();
                    }
                }
                if (i == wayPointsStr.size()) {// draw the remaining collected points
                    if (isEnd) {
                        if (mapmyIndiaMap != null && points.size() >= 2) {
                            mapmyIndiaMap.addPolyline(new PolylineOptions()
                                    .addAll(points)
                                    .color(Color.RED)
                                    .width(4));
                            LatLngBounds build = new LatLngBounds.Builder()
                                    .includes(points)
                                    .build();
                            mapmyIndiaMap.animateCamera(CameraUpdateFactory
                                    .newLatLngBounds(build, 30));
                        }
                        points.clear();
                    }
                }
                // A point flagged for both events gets only the sudden-turn marker.
                if (wayPointsBean.getHarshBreakingFlag() == 1 && wayPointsBean.getSuddenTurnFlag() != 1) {

                    addMarkerType(other, BREAKPOINT);

                }
                if (wayPointsBean.getSuddenTurnFlag() == 1) {
                    addMarkerType(other, SUDDENTURN);
                }

            }
            // Draws the run left open at the segment's end; points is not cleared here, so a fast
            // run that continues into the next segment carries on from these points.
            if (points.size() != 0) {
                if (mapmyIndiaMap != null && points.size() >= 2)
                    mapmyIndiaMap.addPolyline(new PolylineOptions()
                            .addAll(points)
                            .color(Color.RED)
                            .width(4));
            }

        }
        LatLng latLon = null;
        // Start and end markers are added only when the first and last segments both hold a
        // point.
        if (wayPoints.size() != 0 && wayPoints.get(0).size() != 0 && wayPoints.get(wayPoints.size() - 1).size() != 0) {
            List<RouteDetail.DataBean.WayPointsBean> startList = wayPoints.get(0);
            List<RouteDetail.DataBean.WayPointsBean> endList = wayPoints.get(wayPoints.size() - 1);
            RouteDetail.DataBean.WayPointsBean startWayPointsBean = startList.get(0);
            RouteDetail.DataBean.WayPointsBean.PositionBean startPosition = startWayPointsBean.getPosition();
            Double startLatitude = Double.valueOf(startPosition.getLatitude());
            Double startLongitude = Double.valueOf(startPosition.getLongitude());
            LatLng startLatLng = new LatLng(startLatitude, startLongitude);
            addMarkerType(startLatLng, STARTFLAG);
            // Longitude comes first. Start (31.2, 121.4) appends "&center=121.4,31.2", and each
            // reply appends another center to the shared value.
            DriverConstant.tomtomImgUrl = DriverConstant.tomtomImgUrl + "&center=" + Double.toString(startLongitude) + "," + Double.toString(startLatitude);

            RouteDetail.DataBean.WayPointsBean endPointsBean = endList.get(endList.size() - 1);
            RouteDetail.DataBean.WayPointsBean.PositionBean endListPosition = endPointsBean.getPosition();
            Double endLatitude = Double.valueOf(endListPosition.getLatitude());
            Double endLongitude = Double.valueOf(endListPosition.getLongitude());
            LatLng endLatLng = new LatLng(endLatitude, endLongitude);
            addMarkerType(endLatLng, ENDFLAG);
            // The midpoint of the first and last points: start (31.0, 121.0) and end (31.4, 121.6)
            // give (31.2, 121.3).
            Double midLatitude = (startLatitude + endLatitude) / 2;
            Double midLongitude = (startLongitude + endLongitude) / 2;
            latLon = new LatLng(midLatitude, midLongitude);
        }

        // Skipped when either coordinate of the midpoint is exactly 0.0; otherwise the camera is
        // set straight to the midpoint at mMapZoom.
        if (latLon != null && latLon.getLongitude() != 0.0 && latLon.getLatitude() != 0.0) {
            centerMapOnLocation(latLon, 9);
        }
        dismissLoadingProgress();
    }

    /**
     * Moves the camera at once, without animation, to the location at mMapZoom with no tilt; it
     * does nothing before the map is ready.
     */
    private void centerMapOnLocation(LatLng location, double slider_percentage) {
        CameraPosition position = new CameraPosition.Builder()
                .target(location)
                .zoom(mMapZoom)
                .tilt(0)
                .build();
        if (mapmyIndiaMap != null) {
            mapmyIndiaMap.setCameraPosition(position);
        }


    }


    @Override
    public void Failure() {
        // Every request failure shows the no-network panel, whatever the cause.
        noNetWork();
        dismissLoadingProgress();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onScrollToStart() {
        // The bottom bar shows at the scroll start and hides while scrolling; reaching the end
        // leaves it as it is.
        bottomBgRl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScrolling() {
        bottomBgRl.setVisibility(View.GONE);
    }

    @Override
    public void onScrollToEnd() {

    }

    @OnClick({R.id.bottom_rl, R.id.close_l})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.bottom_rl) {
            // The live map is hidden and map_fl_iv is shown before ScreenShotDown.shoot receives
            // the scroll view, so the capture sees that container and not the MapView.
            map_fl.setVisibility(View.GONE);
            map_fl_iv.setVisibility(View.VISIBLE);
            ScreenShotDown.shoot(this, scrollView);
            // This path leaves the static bitmap set, unlike the close button.
            ToastFlash.showSuccess(R.string.saved);
            finish();
        } else if (id == R.id.close_l) {
            // Clears the shared image so that a later opening of this screen does not show it.
            bitmap = null;
            finish();
        }
    }

    public void onMapError(int i, String s) {

    }

    @Override
    public void onMapReady(MapboxMap mapboxMap) {
        // From here on the map is usable; drawing calls made earlier were skipped.
        this.mapmyIndiaMap = mapboxMap;

        mapView.setVisibility(View.VISIBLE);
        mapmyIndiaMap.setPadding(20, 20, 20, 20);
        // Sets the starting camera at a fixed coordinate; addMyIcon below replaces it.
        mapmyIndiaMap.setCameraPosition(this.setCameraAndTilt());
        // The location component is activated so the last known location can be read, while its
        // on-map display stays disabled.
        mapmyIndiaMap.getLocationComponent().activateLocationComponent(this);
        mapmyIndiaMap.getLocationComponent().setLocationComponentEnabled(false);
        mapmyIndiaMap.getUiSettings().setLogoGravity(Gravity.BOTTOM | Gravity.END);
        mapmyIndiaMap.getUiSettings().setLogoEnabled(true);
        mapmyIndiaMap.getUiSettings().setCompassFadeFacingNorth(true);
        mapmyIndiaMap.getUiSettings().setCompassEnabled(false);
        mapmyIndiaMap
                .setStyle("mapbox://styles/mapbox/traffic-day-v2");
        mapmyIndiaMap.getUiSettings().setScaleVelocityAnimationEnabled(true);
        Location locationMap = mapmyIndiaMap.getLocationComponent().getLastKnownLocation();
        if (locationMap != null) {
            userLon = locationMap.getLongitude();
            userLat = locationMap.getLatitude();
        }
        // Falls back to (0, 0) when no location is known.
        userlatLng = new LatLng(userLat, userLon);
        addMyIcon(userlatLng);
        // The request goes out only once the map exists, so onSuccess has a map to draw on.
        mvpPresenter.getDetail(TripId);

    }

    /**
     * Adds an untitled marker with mMyIcon, or with the default icon if mMyIcon is null, and moves
     * the camera to it without animation.
     */
    private void addMyIcon(LatLng lat) {
        if (mapmyIndiaMap != null) {
            mapmyIndiaMap.setPadding(20, 20, 20, 20);
            MarkerOptions options = new MarkerOptions().position(lat).title("");
            if (mMyIcon != null) options.icon(mMyIcon);
            mapmyIndiaMap.addMarker(options);
            // Construct a CameraPosition
            CameraPosition position = new CameraPosition.Builder()
                    .target(lat)
                    .zoom(mMapZoom)
                    .tilt(0)
                    .build();
            mapmyIndiaMap.setCameraPosition(position);
        }
    }

    /**
     * Builds the initial camera position: a fixed target at mMapZoom with no tilt.
     */
    protected CameraPosition setCameraAndTilt() {
        return new CameraPosition.Builder()
                .target(new LatLng(28.701202, 77.109002))
                .zoom(mMapZoom)
                .tilt(0)
                .build();
    }

    private void addMarkerType(LatLng lat, int type) {
        if (lat == null) return;
        // Skips a point only when both coordinates are zero or negative; (-33.9, 151.2) still gets
        // a marker.
        if (lat.getLongitude() <= 0 && lat.getLatitude() <= 0) {
            return;
        }
        // Unknown type codes add nothing; any exception from adding the marker is logged and
        // swallowed, so one bad marker does not stop onSuccess.
        try {
            if (type == SUDDENTURN) {
                flagMarker = addMark(lat, "", mIconSuddenTurn, false);
            } else if (type == BREAKPOINT) {
                flagMarker = addMark(lat, "", mIconHarshBreaking, false);
            } else if (type == STARTFLAG) {
                flagMarker = addMark(lat, "", mIconStart, false);
            } else if (type == ENDFLAG) {
                flagMarker = addMark(lat, "", mIconEnd, false);
            }

        } catch (Exception e) {
            LogUtils.d(TAG, "------ E=" + e.getMessage());
        }
    }

    /**
     * Returns null before the map is ready; otherwise adds the marker and, when zoom is true, also
     * centres the camera on it at mMapZoom.
     */
    public Marker addMark(LatLng lat, String txt, Icon icon, boolean zoom) {
        if (mapmyIndiaMap == null) return null;
        mapmyIndiaMap.setPadding(20, 20, 20, 20);
        MarkerOptions options = new MarkerOptions().position(lat).title(txt);
        if (icon != null) options.icon(icon);
        Marker mark = mapmyIndiaMap.addMarker(options);
        if (zoom) {
            // Construct a CameraPosition
            CameraPosition position = new CameraPosition.Builder()
                    .target(lat)
                    .zoom(mMapZoom)
                    .tilt(0)
                    .build();
            mapmyIndiaMap.setCameraPosition(position);
        }
        return mark;
    }
}
