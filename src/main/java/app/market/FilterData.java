/*
 * Value class that pairs a category list with a region list, with equals, hashCode and toString
 * over both lists.
 */
package app.market;

import com.dalmeto.cash.networking.model.Region;
import com.dalmeto.cash.networking.model.response_add_post_category.Category;

import java.util.List;

public final class FilterData {
    public final List<Category> categories;
    public final List<Region> regions;

    /**
     * Both arguments are checked for null, so a FilterData never holds a null list.
     */
    public FilterData(List<Category> categories, List<Region> regions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categories, "categories");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regions, "regions");
        this.categories = categories;
        this.regions = regions;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise both lists must be equal by their own equals,
        // and any object that is not a FilterData is unequal.
        if (this != other) {
            if (other instanceof FilterData) {
                FilterData filterData = (FilterData) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.categories, filterData.categories) && kotlin.jvm.internal.Intrinsics.areEqual(this.regions, filterData.regions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Category> list = this.categories;
        int i = 0;
        // Computes 31 × the categories hash + the regions hash; for hashes 2 and 5 that gives 2 ×
        // 31 + 5 = 67. A null list would count as 0.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<Region> list2 = this.regions;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Yields FilterData(categories=[...], regions=[...]), using each list's own toString.
        StringBuilder builder = new StringBuilder("FilterData(categories=");
        builder.append(this.categories);
        builder.append(", regions=");
        builder.append(this.regions);
        builder.append(")");
        return builder.toString();
    }
}
