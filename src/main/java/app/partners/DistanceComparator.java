/*
 * Orders LocationsItem entries by straight-line distance from a fixed reference location, nearest
 * first.
 */
package app.partners;

import android.location.Location;

import com.dalmeto.cash.networking.model.partners.LocationsItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DistanceComparator<T> implements Comparator<T> {

  public final Location location;

  @Override
  public final int compare(T first, T second) {
    LocationsItem a = (LocationsItem) first;
    double lat1 = this.location.getLatitude();
    double lng1 = this.location.getLongitude();
    double lat2 = a.getLatitude();
    double lng2 = a.getLongitude();
    float[] value1 = new float[]{0.0F, 0.0F, 0.0F};
    // distanceBetween writes the distance in meters into results[0]. Any further slots are for
    // bearings, which are not read here.
    Location.distanceBetween(lat1, lng1, lat2, lng2, value1);
    Float distanceA = value1[0];
    LocationsItem b = (LocationsItem) second;
    lat1 = this.location.getLatitude();
    lng1 = this.location.getLongitude();
    lat2 = b.getLatitude();
    lng2 = b.getLongitude();
    float[] value2 = new float[]{0.0F, 0.0F, 0.0F};
    Location.distanceBetween(lat1, lng1, lat2, lng2, value2);
    // Example: if the first item is 500 m away and the second 2000 m, this returns a negative
    // value, so the first one sorts ahead.
    return ComparisonsKt.compareValues(distanceA, value2[0]);
  }

  public DistanceComparator(Location $location) {
    this.location = $location;
  }
}
