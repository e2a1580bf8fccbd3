/*
 * Decides whether the app needs an update by comparing the version string in a server reply with
 * the fixed version string "3.0.1", then posts the outcome to the home view model. onResponse
 * splits both strings on dots into integer lists and compares major, minor and patch in turn. It
 * wraps the chosen UpdateType in a SingleEvent and sets it on updateResultData. A missing body or
 * a null version posts nothing, and onFailure only checks its arguments for null.
 */
package app.home;

import com.dalmeto.cash.ui.home.HomeViewModel;
import com.dalmeto.cash.update.UpdateType;
import com.dalmeto.cash.update.VersionResponse;

import app.dialog.SingleEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public final class AppVersionCallback implements retrofit2.Callback<VersionResponse> {
    public final HomeViewModel viewModel;

    public AppVersionCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(retrofit2.Call<VersionResponse> call, Response<VersionResponse> response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        UpdateType updateType = null;
        // Retrofit's body() is null when there is no converted body, for example on a non-2xx
        // status, so that case posts nothing, like a null version.
        VersionResponse body = (VersionResponse)response.body();
        if (body != null) {
            String version = body.getVersion();
            if (version != null) {
                Iterable serverParts = kotlin.text.StringsKt.split(version, new String[]{"."}, false, 0);
                Collection serverNumbers = (Collection)(new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(serverParts, 10)));
                Iterator serverIterator = serverParts.iterator();

                while(serverIterator.hasNext()) {
                    Object part = serverIterator.next();
                    // Each dot-separated part must be a decimal integer; a part such as "1a" makes
                    // parseInt throw NumberFormatException out of onResponse.
                    serverNumbers.add(Integer.parseInt((String)part));
                }

                List versionList = (List)serverNumbers;
                // At least three parts are needed: "3.1" makes get(2) throw
                // IndexOutOfBoundsException, while any parts after the third are ignored.
                int serverMajor = ((Number)versionList.get(0)).intValue();
                int serverMinor = ((Number)versionList.get(1)).intValue();
                int serverPatch = ((Number)versionList.get(2)).intValue();
                // The local version is parsed the same way from the literal, giving 3, 0 and 1.
                Iterable appParts = kotlin.text.StringsKt.split("3.0.1", new String[]{"."}, false, 0);
                Collection appNumbers = (Collection)(new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(appParts, 10)));
                Iterator appIterator = appParts.iterator();

                while(appIterator.hasNext()) {
                    Object part = appIterator.next();
                    appNumbers.add(Integer.parseInt((String)part));
                }

                List versionList1 = (List)appNumbers;
                int appMajor = ((Number)versionList1.get(0)).intValue();
                int appMinor = ((Number)versionList1.get(1)).intValue();
                int appPatch = ((Number)versionList1.get(2)).intValue();
                // Major, minor and patch are compared in that order: server 3.1.0 gives FORCE,
                // 3.0.2 gives NO_FORCE and 3.0.1 gives UP_TO_DATE.
                if (serverMajor > appMajor) {
                    updateType = UpdateType.FORCE;
                } else if (serverMajor == appMajor && serverMinor > appMinor) {
                    updateType = UpdateType.FORCE;
                } else if (serverMajor == appMajor && serverMinor == appMinor && serverPatch > appPatch) {
                    updateType = UpdateType.NO_FORCE;
                } else {
                    // Every other case lands here, including older server versions: 2.9.9 or 3.0.0
                    // against 3.0.1 both give UP_TO_DATE.
                    updateType = UpdateType.UP_TO_DATE;
                }

                SingleEvent event = new SingleEvent<>(updateType);
                this.viewModel.updateResultData.setValue(event);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<VersionResponse> call, Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        // Failures post no event, so observers of updateResultData see nothing for this call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
    }
}
