package app.ui.profile2;

import com.dalmeto.cash.networking.model.partners.LocationsItem;

import java.util.List;

/**
 * Subclassing records the generic list type as a superclass, which survives erasure.
 * JsonConverters reads it through b.
 */
public final class LocationListType extends f.k.d.f0.a<List<? extends LocationsItem>> {
}
