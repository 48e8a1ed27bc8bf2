/*
 * Drives a MapKit map for a courier route. It keeps placemarks and circles in sync with a given
 * list, frames them inside the view's focus rect, requests a single driving route, draws it, and
 * replays it through a location simulator that moves the user arrow. attach must come first, since
 * every map access goes through the attached view, and release undoes it. Camera listeners track
 * user gestures to expose isUserGestureActive and to notify a lifecycle-bound callback when a
 * gesture ends.
 */
package app.map

import android.graphics.PointF
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.actions.ClickAction
import app.geo.Coordinate
import res.R
import res.R.color as ShadowColors
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.RequestPoint
import com.yandex.mapkit.RequestPointType
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.directions.DirectionsFactory
import com.yandex.mapkit.directions.driving.DrivingOptions
import com.yandex.mapkit.directions.driving.DrivingRoute
import com.yandex.mapkit.directions.driving.DrivingRouterType
import com.yandex.mapkit.directions.driving.DrivingSession
import com.yandex.mapkit.directions.driving.VehicleOptions
import com.yandex.mapkit.geometry.Circle
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.location.LocationSimulator
import com.yandex.mapkit.location.LocationSimulatorListener
import com.yandex.mapkit.location.SimulationAccuracy
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapMode
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.RotationType
import com.yandex.mapkit.user_location.UserLocationLayer
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.Error
import com.yandex.runtime.image.ImageProvider
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.map.MapView
import uz.uzum.tezkor.uikit.animation.StateAnimator
import java.util.concurrent.atomic.AtomicBoolean

/**
 * При [isNavigationEnabled]=false пользовательский слой Yandex MapKit не создаётся, а вызовы,
 * которые бы его задействовали, превращаются в no-op.
 */
internal class RouteMapController(
    private val analyticsReporter: AnalyticsEventSink,
    private val isNavigationEnabled: Boolean,
) : MapController, UserLocationObjectListener {
    /**
     * Set by attach and cleared by release. The mapView getter throws while this is null, so every
     * map call needs an attached view.
     */
    private var attachedMapView: MapView? = null
    /**
     * Current route request, kept so cancelRoute can cancel it.
     */
    private var drivingSession: DrivingSession? = null
    /**
     * Saved in onObjectAdded so showRoute can focus on the arrow's position.
     */
    private var userLocationView: UserLocationView? = null

    /**
     * Non-null only while a simulation runs. cancelRoute uses this to decide whether
     * stopSimulation is needed.
     */
    private var locationSimulator: LocationSimulator? = null
    /**
     * Created only by enableUserLocation when navigation is enabled. It is null otherwise, which
     * turns the heading, anchor and visibility calls on it into no-ops.
     */
    private var userLocationLayer: UserLocationLayer? = null
    /**
     * Assigned in startSimulation. stopSimulation reads it only while locationSimulator is set,
     * so it is set by then.
     */
    private lateinit var locationSimulatorListener: LocationSimulatorListener

    private val boundingBoxCalculator = BoundingBoxCalculator()
    private val mapItemUpdater = PlacemarkSynchronizer()
    /**
     * Current placemark-to-map-object pairs. The list is replaced as a whole under the
     * controller's monitor in setPlacemarks and clearMapObjects.
     */
    private var mapItems: List<MapItem> = emptyList()

    /**
     * Held in a field so release can remove the same instance that attach added.
     */
    private val cameraListener =
        CameraListener { map, position, reason, finished ->
            onCameraChanged(map, position, reason, finished)
        }

    /**
     * Set from camera callbacks and read through isUserGestureActive.
     */
    private val userGestureActive = AtomicBoolean(false)

    /**
     * Fades the whole map view between 0 (hidden) and 1 (shown). It writes to mapView, so it needs
     * an attached view while it runs.
     */
    private val overlayAnimator =
        StateAnimator(
            object : StateAnimator.AnimationAdapter<Float> {
                override fun initialValue(): Float = 0f

                @OptIn(ExperimentalMapApi::class)
                override fun onValueChanged(value: Float) {
                    mapView.alpha = value
                    // The view becomes INVISIBLE only at exactly 0, so every partial alpha keeps
                    // it VISIBLE during the fade.
                    mapView.visibility = if (value == 0f) View.INVISIBLE else View.VISIBLE
                }

                // Linear blend. From 0 to 1 at progress 0.25 this gives 0.25, and from 1 to 0 it
                // gives 0.75.
                override fun interpolate(
                    initialState: Float,
                    finalState: Float,
                    progress: Float,
                ): Float = initialState * (1f - progress) + finalState * progress
            },
        )

    override val isUserGestureActive: Boolean
        get() = userGestureActive.get()

    /**
     * Must be called before any other method that touches the map. It registers the
     * gesture-tracking camera listener.
     */
    override fun attach(mapView: MapView) {
        this.attachedMapView = mapView

        map.addCameraListener(cameraListener)
    }

    /**
     * The listener is removed and objects are cleared before the view reference is dropped,
     * because both steps reach the map through mapView.
     */
    override fun release() {
        map.removeCameraListener(cameraListener)

        clearMapObjects()

        this.attachedMapView = null

        overlayAnimator.cancel()
    }

    override fun setOverlayVisible(isVisible: Boolean) {
        // Animates alpha to 1 or 0 over 320 ms through overlayAnimator.
        overlayAnimator.animateToState(if (isVisible) 1f else 0f, duration = 320L)
    }

    /**
     * Turns heading mode on if the layer exists, then animates to an absolute zoom of 17. The
     * camera centres on target, or keeps the current centre when target is null.
     */
    override fun focusOnPoint(target: Point?) {
        userLocationLayer?.setHeadingModeActive(true)
        moveCamera(targetZoom = 17f, target = target, isSummarize = false)
    }

    /**
     * Converts the Android rectangle into MapKit screen coordinates. fitRouteToScreen later reads
     * it back through mapView.focusRect.
     */
    override fun setFocusRect(rect: RectF) {
        mapView.setFocusRect(
            ScreenRect(
                ScreenPoint(rect.left, rect.top),
                ScreenPoint(rect.right, rect.bottom),
            ),
        )
    }

    override fun zoomIn() {
        // Relative zoom: isSummarize stays true, so a zoom of 14 becomes 15.
        moveCamera(1f)
    }

    override fun zoomOut() {
        moveCamera(-1f)
    }

    /**
     * Called by the user-location layer once its view exists. The arrow icon's callback then
     * re-centres the anchor and focuses the camera on the arrow.
     */
    override fun onObjectAdded(view: UserLocationView) {
        view.arrow.setIcon(
            ImageProvider.fromResource(mapView.context, R.drawable.ic_nav_arrow),
            IconStyle()
                .setRotationType(RotationType.ROTATE)
                .setZIndex(10f)
                .setScale(0.4f),
        ) { onArrowUpdated(view) }

        // Keeps the accent colour's RGB bits and replaces its alpha byte with 0x33, giving a
        // translucent circle fill.
        view.accuracyCircle.fillColor =
            ContextCompat.getColor(mapView.context, ShadowColors.accent) and 0x00FFFFFF or 0x33000000

        userLocationView = view
    }

    override fun onObjectRemoved(view: UserLocationView) = Unit

    override fun onObjectUpdated(
        view: UserLocationView,
        event: ObjectEvent,
    ) = Unit

    /**
     * Each call adds its own listener, which is removed when the owner is destroyed. The callback
     * fires only when a gesture-driven move reports finished.
     */
    override fun bindLifecycle(
        lifecycleOwner: LifecycleOwner,
        onUserFinishedInteractions: ClickAction,
    ) {
        val gestureListener =
            CameraListener { _, _, reason, finished ->
                if (finished) {
                    when (reason) {
                        CameraUpdateReason.GESTURES -> onUserFinishedInteractions.invoke()

                        CameraUpdateReason.APPLICATION -> Unit
                    }
                }
            }
        map.addCameraListener(gestureListener)
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    map.removeCameraListener(gestureListener)
                }
            },
        )
    }

    /**
     * Frames every current item. Their geometries give a bounding box, the placemarks give insets,
     * and the focus rect shrunk by those insets is the target area. Nothing moves when the box is
     * null, there is no focus rect, or the shrunk rect has no positive area.
     */
    override fun fitRouteToScreen() {
        val boundingBox = boundingBoxCalculator.boundingBox(mapItems.map { it.placemark.geometry })

        if (boundingBox != null) {
            val insets = InsetCalculator().computeInsets(mapItems.map { it.placemark })
            val targetRect = mapView.focusRect?.insetBy(insets)

            if (targetRect != null && targetRect.isValid()) {
                // If MapKit fails to compute a camera position, the failure is reported to
                // analytics and the move is skipped.
                val position =
                    try {
                        map.cameraPosition(
                            Geometry.fromBoundingBox(boundingBox),
                            0f,
                            0f,
                            targetRect,
                        )
                    } catch (ex: RuntimeException) {
                        analyticsReporter.reportError(ex)
                        return
                    }
                // Animated over 0.32 s with no completion callback.
                map.move(
                    position,
                    Animation(Animation.Type.SMOOTH, 0.32f),
                    null,
                )
            }
        }
    }

    /**
     * Returns at once when navigation is disabled, so neither callback runs then. Otherwise it
     * asks the combined driving router for one route between the two points, and the listener
     * later draws it through showRoute.
     */
    override fun requestRoute(
        startPoint: Coordinate,
        endPoint: Coordinate,
        onSuccess: ClickAction,
        onError: ClickAction,
    ) {
        if (!isNavigationEnabled) return

        val routeListener =
            RouteRequestListener(
                onError = onError,
                onSuccess = onSuccess,
                controller = this,
            )

        val points =
            listOf(startPoint, endPoint)
                .map { toRequestPoint(it) }

        val options =
            DrivingOptions().apply {
                routesCount = 1
            }

        // Stored so cancelRoute can cancel the in-flight request.
        drivingSession =
            DirectionsFactory
                .getInstance()
                .createDrivingRouter(DrivingRouterType.COMBINED)
                .requestRoutes(points, options, VehicleOptions(), routeListener)
    }

    /**
     * Undoes the request and the simulation: it cancels the session, stops any simulation, hides
     * the user-location layer and returns the map to MAP mode, which showRoute had switched to
     * DRIVING.
     */
    override fun cancelRoute() {
        if (!isNavigationEnabled) return

        drivingSession?.cancel()
        drivingSession = null

        // stopSimulation reads the lateinit listener. That listener exists only after
        // startSimulation, which is also when locationSimulator gets set.
        if (locationSimulator != null) {
            stopSimulation()
        }

        userLocationLayer?.isVisible = false

        map.mode = MapMode.MAP
    }

    /**
     * Jumps without animation to the same target and zoom, with azimuth and tilt both set to 0.
     */
    override fun resetTilt() {
        val position = map.cameraPosition
        map.move(CameraPosition(position.target, position.zoom, 0f, 0f))
    }

    /**
     * The synchronizer compares the current items with the new list and calls back into
     * createMapObject and removeMapObject. Its result becomes mapItems.
     */
    override fun setPlacemarks(placemarks: List<Placemark>) {
        synchronized(this) {
            mapItems =
                mapItemUpdater.syncPlacemarks(
                    currentMapObjects = mapItems,
                    newPlacemarks = placemarks,
                    addPlacemarkAction = { createMapObject(it) },
                    removeMapObjectAction = { removeMapObject(it) },
                )
        }
    }

    /**
     * Clears every object on the map, including a drawn route polyline, not only the tracked
     * items.
     */
    override fun clearMapObjects() {
        synchronized(this) {
            mapItems = emptyList()
            map.mapObjects.clear()
        }
    }

    override fun setMapSaturated(isEnabled: Boolean) {
        if (isEnabled) {
            // A style with saturation -1 removes colour from the map. resetMapStyles restores the
            // default look.
            map.setMapStyle("[{\"stylers\":{\"saturation\":-1}}]")
        } else {
            map.resetMapStyles()
        }
    }

    /**
     * Tilt gestures are turned off even when navigation is disabled, because that happens before
     * the early return. The layer is created on the view's map window and reports to this
     * controller through onObjectAdded.
     */
    override fun enableUserLocation() {
        map.isTiltGesturesEnabled = false
        if (!isNavigationEnabled) return
        val layer = MapKitFactory.getInstance().createUserLocationLayer(mapView.getMapWindow())
        layer.isVisible = true
        layer.setObjectListener(this)

        userLocationLayer = layer
    }

    private fun createMapObject(mapPlacemark: Placemark): MapItem =
        when (mapPlacemark) {
            is Placemark.Image -> {
                // The anchor is given as fractions of the icon size. For example, (0.5, 1.0) would
                // pin the bottom centre of the icon to the coordinate.
                val presentation = mapPlacemark.presentation
                val iconStyle =
                    IconStyle().apply {
                        anchor =
                            PointF(
                                presentation.anchor.xRelativeToWidth,
                                presentation.anchor.yRelativeToHeight,
                            )
                    }
                // The drawable is rasterized at the presentation's width and height before it is
                // handed to MapKit.
                val placemarkMapObject =
                    map.mapObjects.addPlacemark(
                        mapPlacemark.geometry.coordinate.toPoint(),
                        ImageProvider.fromBitmap(
                            presentation.drawable.toBitmap(
                                presentation.width,
                                presentation.height,
                            ),
                        ),
                        iconStyle,
                    )
                MapItem.PlacemarkItem(placemark = mapPlacemark, mapObject = placemarkMapObject)
            }

            is Placemark.Circle -> {
                // The circle radius is in meters, and its stroke and fill come straight from the
                // presentation.
                val circleMapObject =
                    map.mapObjects.addCircle(
                        Circle(
                            mapPlacemark.geometry.center.toPoint(),
                            mapPlacemark.geometry.radiusMeters,
                        ),
                    )
                circleMapObject.strokeColor = mapPlacemark.presentation.outlineColor
                circleMapObject.strokeWidth = mapPlacemark.presentation.outlineThickness
                circleMapObject.fillColor = mapPlacemark.presentation.fillColor
                MapItem.CircleItem(placemark = mapPlacemark, mapObject = circleMapObject)
            }
        }

    private fun removeMapObject(mapObject: MapObject) {
        map.mapObjects.remove(mapObject)
    }

    private fun onCameraChanged(
        map: Map,
        position: CameraPosition,
        updateReason: CameraUpdateReason,
        finished: Boolean,
    ) {
        // работа с floating anchor - только в маршруте.
        when (updateReason) {
            // The flag stays true from the first gesture update until the gesture reports
            // finished. The user-location anchor is reset on each gesture update only in
            // navigation mode.
            CameraUpdateReason.GESTURES -> {
                userGestureActive.set(!finished)
                if (isNavigationEnabled) {
                    userLocationLayer?.resetAnchor()
                }
            }

            CameraUpdateReason.APPLICATION -> Unit
        }
    }

    /**
     * With isSummarize true, targetZoom is a delta added to the current zoom; with false, it is
     * the absolute zoom. Target defaults to the current centre, and azimuth and tilt are kept.
     */
    private fun moveCamera(
        targetZoom: Float,
        target: Point? = null,
        isSummarize: Boolean = true,
        onCameraZoomFinished: ClickAction? = null,
    ) {
        // If the user-location anchor is set, it is reset before the move and set again in the
        // completion callback.
        val isAnchorEnabled = userLocationLayer?.isAnchorEnabled() ?: false
        if (isAnchorEnabled) {
            userLocationLayer?.resetAnchor()
        }

        val position = map.cameraPosition
        val newCameraPosition =
            CameraPosition(
                target ?: position.target,
                if (isSummarize) targetZoom + position.zoom else targetZoom,
                position.azimuth,
                position.tilt,
            )

        val cameraAnimation =
            Animation(
                Animation.Type.SMOOTH,
                0.32f,
            )

        map.move(
            newCameraPosition,
            cameraAnimation,
        ) {
            onCameraZoomFinished?.invoke()
            if (isAnchorEnabled) {
                updateAnchor()
            }
        }
    }

    /**
     * Both anchor points are the view's centre. For example, a 1080 by 1920 view gives (540, 960).
     */
    private fun updateAnchor() {
        userLocationLayer?.setAnchor(
            PointF((mapView.width * 0.5).toFloat(), (mapView.height * 0.5).toFloat()),
            PointF((mapView.width * 0.5).toFloat(), (mapView.height * 0.5).toFloat()),
        )
    }

    /**
     * Re-centres the anchor, then turns heading mode on and zooms to 17 on the arrow's position.
     */
    private fun onArrowUpdated(view: UserLocationView) {
        updateAnchor()

        focusOnPoint(view.arrow.geometry)
    }

    /**
     * Switches the map to DRIVING mode, draws the styled route line and starts replaying the route
     * through the simulator. It then shows the user layer and, if the arrow's position is known,
     * focuses on it.
     */
    private fun showRoute(route: DrivingRoute) {
        val routeGeometry = route.geometry

        map.mode = MapMode.DRIVING
        val polylineMapObject = map.mapObjects.addPolyline(routeGeometry)
        polylineMapObject.styleRoute(mapView.context)
        startSimulation(route)

        userLocationLayer?.isVisible = true
        userLocationView?.arrow?.geometry?.let { focusOnPoint(it) }
    }

    /**
     * The simulator moves along the route geometry at speed 40.0 and is installed as MapKit's
     * location manager, so the user-location layer follows it. The listener is kept in a field so
     * stopSimulation can unsubscribe the same instance.
     */
    private fun startSimulation(route: DrivingRoute) {
        val locationSimulator = MapKitFactory.getInstance().createLocationSimulator(route.geometry)

        locationSimulatorListener = LocationSimulatorListener { onSimulatorEvent() }
        locationSimulator.subscribeForSimulatorEvents(locationSimulatorListener)
        locationSimulator.speed = 40.0
        this.locationSimulator = locationSimulator

        MapKitFactory.getInstance().setLocationManager(locationSimulator)
        locationSimulator.startSimulation(SimulationAccuracy.FINE)
    }

    /**
     * Any simulator event ends the simulation.
     */
    private fun onSimulatorEvent() = stopSimulation()

    /**
     * Unsubscribes only when a simulator exists, drops it, and restores MapKit's default location
     * manager.
     */
    private fun stopSimulation() {
        locationSimulator?.unsubscribeFromSimulatorEvents(locationSimulatorListener)
        locationSimulator = null

        MapKitFactory.getInstance().resetLocationManagerToDefault()
    }

    private fun Coordinate.toPoint(): Point = Point(latitude, longitude)

    /**
     * Both ends of the request are plain waypoints with no extra parameters.
     */
    private fun toRequestPoint(coordinate: Coordinate): RequestPoint =
        RequestPoint(
            Point(coordinate.latitude, coordinate.longitude),
            RequestPointType.WAYPOINT,
            null,
            null,
            null,
        )

    /**
     * Read fresh from the attached view on every use.
     */
    private val map: Map
        get() = mapView.getMap()

    private val mapView: MapView
        get() = attachedMapView!!

    /**
     * Forwards router results to the given callbacks. An empty result counts as an error, and on
     * success onSuccess runs before the route is drawn.
     */
    private class RouteRequestListener(
        private val onError: ClickAction,
        private val onSuccess: ClickAction,
        private val controller: RouteMapController,
    ) : DrivingSession.DrivingRouteListener {
        override fun onDrivingRoutesError(error: Error) {
            onError.invoke()
        }

        override fun onDrivingRoutes(routes: List<DrivingRoute>) {
            if (routes.isEmpty()) {
                onError.invoke()
                return
            }

            onSuccess.invoke()
            controller.showRoute(routes.first())
        }
    }
}
