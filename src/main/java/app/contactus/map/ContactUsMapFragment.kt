/*
 * Shows the contact-us locations from ContactUsViewModel as clustered pins on a Yandex map, plus a
 * pin at the device's last known location. onViewCreated observes the shared locations LiveData
 * and puts one tappable placemark per item into a clusterized collection. It then centres the
 * camera on the first item and opens ContactUsDialogFragment for it. Tapping a cluster zooms in
 * two levels, or opens the dialog once that would pass the map's maximum zoom; tapping a single
 * pin opens the dialog for its item.
 */
package app.contactus.map

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.extensions.moveCamera
import app.ui.binding.FragmentAllPartnersBinding
import com.google.android.gms.location.LocationServices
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
import com.dalmeto.cash.networking.model.contact_us.ContactUsLocationsItem
import com.dalmeto.cash.ui.contact_us.ContactUsViewModel

class ContactUsMapFragment() : ContactUsBaseFragment(R.layout.fragment_contact_us_map),
    MapObjectTapListener, ClusterListener, ClusterTapListener {

    override fun getMapViewId(): Int = R.id.mapView

    /**
     * Lazy because resources need an attached context; the first read happens in onClusterAdded
     * after its isAdded check.
     */
    private val minClusterSize by lazy {
        requireContext().resources.getDimensionPixelSize(R.dimen.cluster_min_size)
    }
    private val maxClusterSize by lazy {
        requireContext().resources.getDimensionPixelSize(R.dimen.cluster_max_size)
    }
    private val viewModel: ContactUsViewModel by activityViewModels()
    private val locationRequestCode = 100
    private lateinit var binding: FragmentAllPartnersBinding

    /**
     * Uses the fused provider's cached last location rather than a fresh fix, so a device with no
     * cached location gets no pin. The isAdded check matters because the callback can arrive after
     * the fragment is detached, where requireContext would throw.
     */
    private fun showCurrentLocation() {
        LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
            .addOnSuccessListener { location: Location? ->

                if (isAdded && location != null) {

                    val inflater = LayoutInflater.from(requireContext())
                    val view = inflater.inflate(R.layout.map_icon, binding.frame, false)
                    view.background = requireContext().getDrawable(R.drawable.ic_location)

                    // Added to mapObjects directly, outside the clusterized collection, so it is
                    // never merged into a cluster and has no tap listener.
                    mapObjects.addPlacemark(Point(location.latitude, location.longitude)).apply {
                        setView(ViewProvider(view))
                    }
                }
            }
    }

    companion object {
        const val placeholder = 0
    }

    /**
     * MapKit calls this for each cluster that clusterPlacemarks forms; it replaces the default
     * look with a numbered icon and makes the cluster tappable.
     */
    override fun onClusterAdded(cluster: Cluster) {
        if (!isAdded) {
            return
        }
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.map_icon_cluster, binding.frame, false)
        view.background = requireContext().getDrawable(R.drawable.ic_pin_on_number)

        // The icon side grows by 1 dp per placemark, since placeholder is 0. For example, 30
        // placemarks at density 2.0 give 60f pixels, used as is if it lies between the two dimens
        // and otherwise clamped to the nearer one.
        val size = (placeholder + cluster.size).toFloat() * resources.displayMetrics.density
        when {
            size < minClusterSize -> {
                view.minimumWidth = minClusterSize
                view.minimumHeight = minClusterSize
            }
            size > maxClusterSize -> {
                view.minimumWidth = maxClusterSize
                view.minimumHeight = maxClusterSize
            }
            else -> {
                view.minimumWidth = size.toInt()
                view.minimumHeight = size.toInt()
            }
        }
        view.findViewById<TextView>(R.id.text_view).text = cluster.placemarks.size.toString()
        cluster.appearance.setView(ViewProvider(view))

        // Set tap cluster listener
        cluster.addClusterTapListener(this)
    }

    /**
     * For example, at zoom 18 with a maximum of 21 the target 20 is allowed, so the camera moves.
     * At zoom 20 the target 22 passes the maximum, so the pins can no longer be split and the
     * dialog opens for the first item instead.
     */
    override fun onClusterTap(cluster: Cluster): Boolean {
        val cameraPosition = mapView.map.cameraPosition
        val zoom = cameraPosition.zoom + 2
        if(zoom>mapView.map.maxZoom){

            val childFragmentManager = childFragmentManager
            val points = cluster.placemarks.map { it as PlacemarkMapObject }
            val pointList = ArrayList<ContactUsLocationsItem>()
            for(point in points){
                val key = point.userData as ContactUsLocationsItem
                pointList.add(key)
            }
            val data = pointList[0]
            val contactUsDialog = ContactUsDialogFragment()
            contactUsDialog.contactUsData = data
            contactUsDialog.show(childFragmentManager, "ContactUsDialog")

        }else{

            // Centres on the middle element of the placemark list, for example index 2 for a
            // cluster of 5, not on the cluster's geometric centre.
            val placemark = cluster.placemarks[cluster.size / 2] as PlacemarkMapObject
            moveCamera(
                placemark.geometry.latitude,
                placemark.geometry.longitude,
                zoom,
                0.225F,
                true
            )

        }
        return true // true if the listener consumes the click event, otherwise false
    }

    /**
     * Only placemarks carrying a ContactUsLocationsItem open the dialog and consume the tap; any
     * other object returns false, so MapKit passes the tap on.
     */
    override fun onMapObjectTap(mapObject: MapObject, p1: Point): Boolean {
        if (mapObject is PlacemarkMapObject) {
            val placemark = mapObject
            val key = placemark.userData
            if (key is ContactUsLocationsItem) {
                val contactUsDialog = ContactUsDialogFragment()
                contactUsDialog.contactUsData = key
                contactUsDialog.show(childFragmentManager, "ContactUsDialog")
                return true
            }
        }

        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The permission is read again with checkSelfPermission instead of from grantResults; a
        // denial leaves the location pin out.
        if (requestCode == locationRequestCode) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                showCurrentLocation()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentAllPartnersBinding.bind(view)
        mapView.setZoomFocusPointMode(ZoomFocusPointMode.AFFECTS_TAP_GESTURES)
        mapView.map.setModelsEnabled(true)
        mapView.map.isTiltGesturesEnabled = false

        // Each emission builds a fresh clusterized collection with this fragment as its
        // ClusterListener. The list must be non-empty, because list[0] is read for the camera and
        // the dialog.
        viewModel.locations.observe(viewLifecycleOwner, Observer { list ->
            if (!isAdded) {
                return@Observer
            }
            val inflater = LayoutInflater.from(requireContext())
            val view = inflater.inflate(R.layout.map_icon, binding.frame, false)
            view.background = requireContext().getDrawable(R.drawable.ic_pin_on_map)
            val collection = mapObjects.addClusterizedPlacemarkCollection(this)

            list.forEach {
                val data = it
                val point = Point(data.latitude, data.longitude)

                val placemark = collection.addPlacemark(point).apply {
                    setView(ViewProvider(view))
                    setZIndex(10F)
                    userData = data
                    addTapListener(this@ContactUsMapFragment)
                }
            }
            // This runs after every pin is added, so clustering sees the whole list; each
            // resulting cluster goes through onClusterAdded.
            collection.clusterPlacemarks(90.0, 100)
            moveCamera(
                list[0].latitude,
                list[0].longitude,
                animated = false
            )
            val data = list[0]
            val contactUsDialog = ContactUsDialogFragment()
            contactUsDialog.contactUsData = data
            contactUsDialog.show(childFragmentManager, "ContactUsDialog")

        })

        // Below Android M the else branch draws the pin straight away. On M and later a missing
        // permission is requested first, and onRequestPermissionsResult handles the answer.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                locationRequestCode
            )
        } else {
            showCurrentLocation()
        }
    }
}
