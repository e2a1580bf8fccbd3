/*
 * Puts partner locations on a Yandex map as clustered pins and opens store details when a pin or
 * cluster is tapped. Each emission of the shared view model's locations builds a clusterized
 * collection in which every placemark carries its LocationsItem as userData, and the tap handlers
 * read that userData back. Tapping a cluster zooms in two levels, or lists its stores in a dialog
 * once that zoom would pass the map's maximum. At start the fine location permission is requested;
 * once it is granted, the last known device location centers the camera and gets its own pin.
 */
package app.partners

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.core.MapFragment
import app.dialog.Result
import app.extensions.moveCamera
import app.ui.binding.FragmentAllPartnersBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.ZoomFocusPointMode
import com.yandex.runtime.ui_view.ViewProvider
import com.dalmeto.cash.R
import com.dalmeto.cash.networking.model.partners.LocationsItem
import com.dalmeto.cash.ui.partners.AllPartnersViewModel

class AllPartnersFragment : MapFragment(R.layout.fragment_all_partners), MapObjectTapListener,
    ClusterListener, ClusterTapListener {

    private val mapViewId = R.id.mapView
    override fun getMapViewId(): Int = mapViewId

    private lateinit var binding: FragmentAllPartnersBinding
    /**
     * Scoped to the activity, so this fragment shares the same instance, and its locations and
     * store lookups, with other fragments of that activity.
     */
    private val viewModel: AllPartnersViewModel by activityViewModels()

    /**
     * Matched in onRequestPermissionsResult so that only this fragment's own request triggers
     * showCurrentLocation.
     */
    private val permissionRequestCode = 100

    /**
     * Lazy because requireContext only works once the fragment is attached; the value is first
     * read in onClusterAdded.
     */
    private val minClusterSize: Int by lazy {
        requireContext().resources.getDimensionPixelSize(R.dimen.cluster_min_size)
    }
    private val maxClusterSize: Int by lazy {
        requireContext().resources.getDimensionPixelSize(R.dimen.cluster_max_size)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAllPartnersBinding.bind(view)
        // Sheets the system restored with this screen come back without their click handlers.
        (childFragmentManager.findFragmentByTag("ClusterStoreDialog") as StoreClusterDialog?)
            ?.onStoreClicked = StoreClickHandler(this)
        (childFragmentManager.findFragmentByTag("StoreDetailDialog") as StoreDetailsDialog?)
            ?.let { it.onTitleClick = OpenProfileAction(this, it.store) }

        mapView.setZoomFocusPointMode(ZoomFocusPointMode.AFFECTS_TAP_GESTURES)
        mapView.map.isModelsEnabled = true
        mapView.map.isTiltGesturesEnabled = false

        // Observed with the view lifecycle, so updates stop when the view is destroyed even if the
        // fragment lives on.
        viewModel.locations.observe(viewLifecycleOwner, { places ->

            if (!isAdded) return@observe

            // One inflated view serves as the pin image for every placemark added in this
            // emission.
            val pinView = LayoutInflater.from(requireContext())
                .inflate(R.layout.map_icon, binding.frame, false)
            pinView.background = requireContext().getDrawable(R.drawable.ic_pin_on_map)

            // Passing this registers the fragment as ClusterListener, so onClusterAdded styles
            // each cluster the collection creates.
            val collection = mapObjects.addClusterizedPlacemarkCollection(this)

            for ((i, location) in places.withIndex()) {
                val placemark = collection.addPlacemark(
                    Point(location.latitude, location.longitude)
                )
                placemark.setView(ViewProvider(pinView))
                placemark.setZIndex(10.0f)
                // onMapObjectTap and onClusterTap read this back; onClusterTap casts it without
                // checking, so every placemark in this collection needs a LocationsItem here.
                placemark.userData = location
                placemark.addTapListener(this)
            }
            // Runs once, after all placemarks are added; the arguments are the cluster radius and
            // zoom bound handed to MapKit.
            collection.clusterPlacemarks(45.0, 100)
        })

        // Below Android M permissions are granted at install, so that branch goes straight to
        // showCurrentLocation.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                permissionRequestCode
            )
        } else {
            showCurrentLocation()
        }
    }

    /**
     * Each call starts a new observation tied to the fragment lifecycle; only a Success result
     * opens the sheet, and any other result shows nothing.
     */
    fun loadStoreDetails(item: LocationsItem) {
        viewModel.storeWithAddressId(item.addressId).observe(this, { result ->

            if (result is Result.Success) {
                // The value must be non-null for a Success; a null value throws here.
                val store = result.value!!
                StoreDetailsDialog().apply {
                    this.store = store
                    title = item.nickname ?: ""
                    // Opens the profile of the loaded store when the sheet's title is tapped.
                    this.onTitleClick = OpenProfileAction(this@AllPartnersFragment, store)
                }.show(childFragmentManager, "StoreDetailDialog")
            }
        })
    }

    private fun showCurrentLocation() {
        // lastLocation can be null when the device has no cached fix; in that case the camera and
        // pins stay as they are.
        FusedLocationProviderClient(requireContext()).lastLocation
            .addOnSuccessListener { location: Location? ->
                if (!isAdded) return@addOnSuccessListener

                if (location != null) {
                    moveCamera(location.latitude, location.longitude, animated = false)

                    val pinView = LayoutInflater.from(requireContext())
                        .inflate(R.layout.map_icon, binding.frame, false)
                    pinView.background = requireContext().getDrawable(R.drawable.ic_location)

                    // Added straight to mapObjects rather than the cluster collection, so the
                    // user's pin is never clustered and has no userData.
                    val placemark =
                        mapObjects.addPlacemark(Point(location.latitude, location.longitude))
                    placemark.setView(ViewProvider(pinView))
                }
            }
    }

    /**
     * Returning true consumes the tap; any other object, such as the user's location pin, returns
     * false and the tap passes on.
     */
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        val metadata = mapObject.userData
        if (mapObject is PlacemarkMapObject && metadata is LocationsItem) {
            loadStoreDetails(metadata)
            return true
        }
        return false
    }

    override fun onClusterAdded(cluster: Cluster) {
        // Clusters can be created after the fragment is detached, when requireContext would throw.
        if (!isAdded) return

        // We setup cluster appearance and tap handler in this method
        val pinView = LayoutInflater.from(requireContext())
            .inflate(R.layout.map_icon_cluster, binding.frame, false)
        pinView.background = requireContext().getDrawable(R.drawable.ic_pin_on_number)

        // We also scale the pin based on the number of items in the cluster and the
        // screen density, kept between the min and max cluster size
        val scale = cluster.size.toFloat()
        // For example, a 20-item cluster at density 3.0 gives 60 px, used as is when it lies
        // between the two dimens; a 2-item cluster gives 6 px and is raised to the minimum size.
        val paddedScale = scale * resources.displayMetrics.density
        when {
            paddedScale < minClusterSize -> {
                pinView.minimumWidth = minClusterSize
                pinView.minimumHeight = minClusterSize
            }
            paddedScale > maxClusterSize -> {
                pinView.minimumWidth = maxClusterSize
                pinView.minimumHeight = maxClusterSize
            }
            else -> {
                pinView.minimumWidth = paddedScale.toInt()
                pinView.minimumHeight = paddedScale.toInt()
            }
        }

        // And we change the number to show the size of the cluster at each of these
        val textView = pinView.findViewById<TextView>(R.id.text_view)
        textView.text = cluster.placemarks.size.toString()

        cluster.appearance.setView(ViewProvider(pinView))
        // Each cluster gets its own tap listener, which sends taps to onClusterTap.
        cluster.addClusterTapListener(this)
    }

    override fun onClusterTap(cluster: Cluster): Boolean {
        // If the next zoom will be larger than the max zoom level then we handle it manually
        val nextZoom = mapView.map.cameraPosition.zoom + 2.0f
        // For example, at zoom 18 with a maximum of 19, nextZoom is 20, so the dialog opens
        // instead of zooming.
        val shouldZoom = nextZoom > mapView.map.maxZoom

        when {
            shouldZoom -> {
                // Relies on every placemark carrying a LocationsItem as userData, as set in the
                // locations observer.
                val storeMetaData = cluster.placemarks.map {
                    (it as PlacemarkMapObject).userData as LocationsItem
                }
                // Made fresh each time; the restored-sheet path in onViewCreated attaches the same
                // handler type after recreation.
                val onStoreClicked = StoreClickHandler(this@AllPartnersFragment)
                StoreClusterDialog().apply {
                    items = storeMetaData
                    this.onStoreClicked = onStoreClicked
                }.show(childFragmentManager, "ClusterStoreDialog")
            }
            else -> {
                // Zoom in on the middle placemark of the cluster
                val midIndex = cluster.size / 2
                // The middle entry in list order, not the geometric center: a cluster of 5 uses
                // index 2, and a cluster of 1 uses index 0.
                val centerItem = (cluster.placemarks[midIndex] as PlacemarkMapObject).geometry
                moveCamera(
                    centerItem.latitude, centerItem.longitude, nextZoom,
                    zoomTimeSeconds = 0.225f, animated = true
                )
            }
        }

        // Every cluster tap is consumed, whichever branch ran.
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reads the current permission state instead of grantResults; when the permission is
        // denied, nothing is shown.
        if (requestCode == permissionRequestCode &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) showCurrentLocation()
    }

    companion object {
        const val NO_VALUE = 0
    }
}
