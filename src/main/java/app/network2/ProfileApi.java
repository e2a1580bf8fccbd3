/*
 * Retrofit endpoints for loading the user profile and refreshing the token.
 */
package app.network2;

import com.dalmeto.cash.networking.model.SubProfile;
import com.dalmeto.cash.networking.model.authentification.refresh_token.RequestRefreshToken;
import com.dalmeto.cash.networking.model.authentification.refresh_token.ResponseRefreshToken;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ProfileApi {

    /**
     * "Auth: none" stops HeadersInterceptor from injecting the stored token, leaving only the
     * accessToken passed here.
     */
    @Headers({"Auth: none", "App-Version: 1.41.1"})
    @GET("user/profile")
    Call<SubProfile> getProfile(
            @Header("accessToken") String accessToken
    );

    /**
     * The leading slash resolves from the host root, ignoring the base URL path.
     */
    @POST("/api/user/authentication/refreshToken")
    Call<ResponseRefreshToken> refreshToken(@Body RequestRefreshToken requestRefreshToken);

}
