package app.extensions

import app.core.MapFragment

/**
 * Moves the fragment's map camera to the point; by default to zoom 14 in a one-second smooth
 * move. With animated = false the camera jumps and zoomTimeSeconds is not used.
 */
fun MapFragment.moveCamera(
    lat: Double,
    lng: Double,
    zoom: Float = 14f,
    zoomTimeSeconds: Float = 1f,
    animated: Boolean = true
) {
    moveCamera(lat, lng, zoom, zoomTimeSeconds, animated)
}
