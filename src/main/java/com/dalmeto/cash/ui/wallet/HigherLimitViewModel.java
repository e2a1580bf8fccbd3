/*
 * Drives the higher-limit request and also pages through pinned posts. The inherited paging list
 * gets its loader from createApi, which wraps listApi in a PinnedPostListReference, and the first
 * page is requested at the end of the constructor. applyForHigherLimit sends the password and the
 * limit type's name through restApi. It then turns the reply into a SingleEvent-wrapped
 * LimitResult on resultState, which observers read through results2. LimitResult subclasses are
 * singletons reached through INSTANCE, except PasswordError, which carries the server message, the
 * requested limit type and a visibility flag.
 */
package com.dalmeto.cash.ui.wallet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dialog.PaginatedListViewModel;
import app.dialog.SingleEvent;
import app.network2.ApiService;
import app.ui.wallet.higherlimit.ProlongationOutcome;

import com.google.gson.Gson;
import com.dalmeto.cash.core.PaginatedResponse;
import com.dalmeto.cash.core.SearchDtoRequest;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.error_model.ErrorValue;
import com.dalmeto.cash.networking.model.password.PasswordConfirmDTO;
import com.dalmeto.cash.networking.model.response_apply_loan.ResponseApplyForLoanAgreement;
import com.dalmeto.cash.networking.model.response_posts.PostItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HigherLimitViewModel extends PaginatedListViewModel<PostItem> {

    /**
     * Used for the limit request; the constructor also stores this same instance as listApi for
     * paging.
     */
    public final ApiService restApi;
    public final Gson gson;

    /**
     * Writable holder for limit results; results2 exposes this same object typed as read-only
     * LiveData.
     */
    public final MutableLiveData<SingleEvent<LimitResult>> resultState;
    public final LiveData<SingleEvent<LimitResult>> results2;

    /**
     * loanAgreement exposes this same object typed as read-only LiveData.
     */
    public final MutableLiveData<ResponseApplyForLoanAgreement> loanAgreementState;
    public final LiveData<ResponseApplyForLoanAgreement> loanAgreement;

    @Override
    public Function1<SearchDtoRequest, Call<PaginatedResponse<PostItem>>> createApi() {
        // Builds a new function-reference loader bound to listApi on every call, so paging
        // requests go to the pinned-post endpoint.
        return new PinnedPostListReference(listApi);
    }

    public final ApiService listApi;

    public HigherLimitViewModel(ApiService restApi, Gson gson) {
        this.restApi = restApi;
        this.gson = gson;
        resultState = new MutableLiveData<>();
        results2 = resultState;

        loanAgreementState = new MutableLiveData<>();
        loanAgreement = loanAgreementState;
        // listApi is assigned before fetchPage, so the loader that createApi builds wraps an
        // assigned service.
        listApi = restApi;

        fetchPage();
    }

    /**
     * Returns at once; the outcome arrives later on resultState. Retrofit on Android delivers
     * callbacks on the main thread by default, which setValue below requires.
     */
    public final void applyForHigherLimit(String password, ProlongationOutcome limitType) {
        // The enum constant's name is sent as the limit type, so renaming a ProlongationOutcome
        // constant changes the request.
        Call<ErrorValue> call = restApi.applyForLimit(new PasswordConfirmDTO(password), limitType.name());
        call.enqueue(new Callback<ErrorValue>() {
            @Override
            public void onResponse(Call<ErrorValue> call, Response<ErrorValue> response) {
                // A successful status with a null body fails this test, and its errorBody is null
                // too, so nothing is posted.
                if (response.isSuccessful() && response.body() != null) {
                    // The posted result depends on the position of the limit type in its enum
                    switch (limitType.ordinal()) {
                        // For example, the first declared constant posts Rejected and the second
                        // Approved. An ordinal above 2 matches no case and posts nothing.
                        case 0:
                            resultState.setValue(new SingleEvent<>(LimitResult.Rejected.INSTANCE));
                            break;
                        case 1:
                            resultState.setValue(new SingleEvent<>(LimitResult.Approved.INSTANCE));
                            break;
                        case 2:
                            resultState.setValue(new SingleEvent<>(LimitResult.Submitted.INSTANCE));
                            break;
                    }


                } else if (response.errorBody() != null) {
                    // If reading the error body throws, the exception is printed and the text
                    // stays empty for the parse below.
                    String errorStr = "";
                    try {
                        errorStr = "" + response.errorBody().string();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only 409 is parsed. A password field error becomes PasswordError, a null
                    // parse or the field name error becomes GenericError, and any other field name
                    // posts nothing. Every other status posts GenericError.
                    if (response.raw().code() == 409) {
                        final Error error = gson.fromJson(errorStr, Error.class);
                        if (error != null && "password".equals(error.getFieldName())) {
                            // postValue queues delivery to the main thread instead of setting the
                            // value immediately as the other branches do.
                            resultState.postValue(
                                    new SingleEvent<>(
                                            new LimitResult.PasswordError(
                                                    error.getMessage(),
                                                    limitType,false)));
                        } else if (error == null || "error".equals(error.getFieldName())) {
                            resultState.setValue(new SingleEvent<>(LimitResult.GenericError.INSTANCE));
                        }
                    } else {
                        resultState.setValue(new SingleEvent<>(LimitResult.GenericError.INSTANCE));
                    }
                }
            }

            @Override
            public void onFailure(Call<ErrorValue> call, Throwable t) {
                t.printStackTrace();
                // Network and conversion failures, including a cancelled call, all end as
                // GenericError.
                resultState.setValue(new SingleEvent<>(LimitResult.GenericError.INSTANCE));
            }
        });
    }

    /**
     * Base of every outcome. Each subclass calls the marker constructor, which ignores its
     * argument.
     */
    public static abstract class LimitResult {
        public LimitResult() {
        }

        public LimitResult(DefaultConstructorMarker marker) {
        }

        /**
         * No equals is overridden, so comparing against INSTANCE is by identity, and the public
         * constructor can still create other instances.
         */
        public static final class Submitted extends LimitResult {
            public static final Submitted INSTANCE = new Submitted();
            public Submitted() {
                super(null);
            }
        }

        public static final class Approved extends LimitResult {
            public static final Approved INSTANCE = new Approved();
            public Approved() {
                super(null);
            }
        }

        public static final class Rejected extends LimitResult {
            public static final Rejected INSTANCE = new Rejected();
            public Rejected() {
                super(null);
            }
        }

        public static final class Pending extends LimitResult {
            public static final Pending INSTANCE = new Pending();
            public Pending() {
                super(null);
            }
        }

        public static final class GenericError extends LimitResult {
            public static final GenericError INSTANCE = new GenericError();
            public GenericError() {
                super(null);
            }
        }

        /**
         * The only construction in this class passes the server message, the limit type that was
         * requested, and false for visible.
         */
        public static final class PasswordError extends LimitResult {
            public final String message;

            public final ProlongationOutcome limitType;
            public final boolean visible;
            public PasswordError(String message, ProlongationOutcome isLimitTypeError, boolean visible) {
                super(null);
                this.message = message;
                this.limitType = isLimitTypeError;
                this.visible = visible;
            }
        }

    }
}
