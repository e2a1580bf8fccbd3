/*
 * Shows a partner's locations as tappable pins on a map, first asking for fine-location permission
 * if it is missing. When the last known device location arrives, the locations are ordered by
 * DistanceComparator from that point (or from the first location), the camera centers on the first
 * entry, and each pin keeps its LocationsItem as userData. Tapping a pin looks up the store by
 * address id. With more than one location, a spinner lists them. locations and onClose must be set
 * before the view is created, and locations must be non-empty.
 */
package app.partners

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.checkSelfPermission
import androidx.fragment.app.viewModels
import app.extensions.moveCamera
import app.ui.binding.MapToolbarBinding
import com.google.android.gms.location.LocationServices
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.ui_view.ViewProvider
import com.dalmeto.cash.R
import com.dalmeto.cash.networking.model.partners.LocationsItem
import com.dalmeto.cash.ui.partners.PartnerDetailViewModel
import java.util.Arrays

class PartnerMapFragment : BaseHiltFragment(R.layout.fragment_partner_map) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getMapViewId(): Int
        = R.id.mapView
    private val viewModel: PartnerDetailViewModel by viewModels()

    lateinit var binding: MapToolbarBinding
    lateinit var locations: List<LocationsItem>
    /**
     * Links the request made in onViewCreated to its result in onRequestPermissionsResult.
     */
    private val permissionRequestCode = 100
    lateinit var onClose: () -> Unit

    /**
     * Returns true, marking the tap handled, only for placemarks whose userData is a
     * LocationsItem. Any other map object gets false.
     */
    private val tapListener = MapObjectTapListener { mapObject, _ ->

        val item = mapObject.userData
        if (mapObject is PlacemarkMapObject && item is LocationsItem) {
            // Every tap starts a new observation, owned by this fragment, whose result goes to
            // StoreResultObserver together with the tapped item.
            viewModel.storeByAddressId(item.addressId)
                .observe(this@PartnerMapFragment, StoreResultObserver(this@PartnerMapFragment, item))


            return@MapObjectTapListener true
        }
        false
    }

    @SuppressLint("MissingPermission")
    private fun showPlacemarks() {
        // lastLocation may deliver null, which is handled below by falling back to the first
        // location.
        LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
            .addOnSuccessListener { currentLocation ->
                if (!isAdded || view == null) return@addOnSuccessListener
                val list = locations.let {

                    // Without a known position, distances are measured from the first location
                    val location: Location = currentLocation ?: locations.first().let {
                        Location("").apply {
                            latitude = it.latitude
                            longitude = it.longitude
                        }
                    }

                    val comparator = DistanceComparator<LocationsItem>(
                        location
                    )

                    // Lists with zero or one entry are copied unsorted. Longer ones are sorted by
                    // the comparator, so list.first() depends on that order.
                    if (it.size <= 1) it.toList() else it.toTypedArray()
                        .apply {
                            if (size > 1) Arrays.sort(this, comparator)
                        }.asList()
                }
                // Zoom level 12 on the first sorted entry. An empty list makes first() throw here.
                moveCamera(list.first().latitude, list.first().longitude, 12f)
                val inflater = LayoutInflater.from(requireContext())

                list.forEach {
                    // Each pin gets its own inflated view. The parent only supplies layout params
                    // and is not attached, because of false.
                    val view = inflater.inflate(R.layout.map_icon, binding.coordinatorLayout, false)
                    view.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_pin_on_map)
                    mapObjects.addPlacemark(
                        Point(it.latitude, it.longitude)
                    ).apply {
                        setView(
                            ViewProvider(view)
                        )
                        zIndex = 10f
                        // Lets tapListener recover the LocationsItem from the tapped placemark.
                        userData = it
                        addTapListener(tapListener)
                    }
                }

                // A single location hides the selector frame. Otherwise the spinner shows every
                // location in sorted order, labelled by ArrayAdapter through toString.
                if (list.size <= 1) binding.contentFrame.visibility = View.GONE
                else {

                    binding.spinner.apply {
                        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, list)
                    }.onItemSelectedListener = ClusterSpinnerListener(this, list)

                }
            }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant is checked again instead of reading grantResults. If the user denies it, no
        // pins are shown.
        if (requestCode == permissionRequestCode
            && checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        )
            showPlacemarks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MapToolbarBinding.bind(view)

        // onClose is lateinit, so it must be assigned before the navigation button is pressed.
        binding.toolbar.setNavigationOnClickListener { onClose() }
        // Below API 23 permissions are granted at install time, so the pins are shown directly.
        if (checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), permissionRequestCode)
        } else {
            showPlacemarks()
        }
    }
}
