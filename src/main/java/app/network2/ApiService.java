/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps one endpoint, and Retrofit
 * builds a Call from its annotations, filling path segments, query strings, headers and the
 * request body from the arguments. Paths have no leading slash, so each one is resolved relative
 * to the base URL the Retrofit instance is given. A returned Call runs once through execute or
 * enqueue, and its type argument tells the converter how to parse the reply; Void discards the
 * body, and ResponseBody hands it over raw. Several endpoints are declared more than once with
 * different body or result types, and the login, registration and password calls send the literal
 * header Auth: none.
 */
package app.network2;

import com.dalmeto.cash.chat.MessageImageResponse;
import com.dalmeto.cash.core.PaginatedResponse;
import com.dalmeto.cash.core.SearchDtoRequest;
import com.dalmeto.cash.core.SearchDtoRequestCategory;
import com.dalmeto.cash.core.SearchDtoRequestDate;
import com.dalmeto.cash.core.SearchDtoRequestRepr;
import com.dalmeto.cash.core.SearchDtoRequestTabsDate;
import com.dalmeto.cash.core.SearchDtoRequestTabsRep;
import com.dalmeto.cash.model.ContactsItem;
import com.dalmeto.cash.networking.NetworkResponse;
import com.dalmeto.cash.networking.dto.CanSendMoneyResponse;
import com.dalmeto.cash.networking.dto.CommonContactResponseItem;
import com.dalmeto.cash.networking.dto.ContactsUploadDTO;
import com.dalmeto.cash.networking.error_model.ErrorValue;
import com.dalmeto.cash.networking.model.InvitedDto;
import com.dalmeto.cash.networking.model.RecuestModelForLoan;
import com.dalmeto.cash.networking.model.Region;
import com.dalmeto.cash.networking.model.RepresentativeAction;
import com.dalmeto.cash.networking.model.RequestModelVerificationStep1;
import com.dalmeto.cash.networking.model.RequestNickname;
import com.dalmeto.cash.networking.model.RequestRegistration;
import com.dalmeto.cash.networking.model.ResponseGenerateNickname;
import com.dalmeto.cash.networking.model.ResponseGetProfile;
import com.dalmeto.cash.networking.model.ResponsePaymentActions.RequestPaymentAction;
import com.dalmeto.cash.networking.model.ResponsePaymentActions.ResponseActionPayment;
import com.dalmeto.cash.networking.model.ResponseSendPushToken;
import com.dalmeto.cash.networking.model.authentification.login.RequestLogin;
import com.dalmeto.cash.networking.model.authentification.login.ResponseLogin;
import com.dalmeto.cash.networking.model.bell_notification.ResponseBellNotificationCount;
import com.dalmeto.cash.networking.model.bell_notification.ResponseOpenBellNotification;
import com.dalmeto.cash.networking.model.bell_notification.ResponseSeeBellNotification;
import com.dalmeto.cash.networking.model.change_password.request.RequestChangePasssword;
import com.dalmeto.cash.networking.model.change_password.request.passcode.ResponseChangePasswordResendCode;
import com.dalmeto.cash.networking.model.change_store_password.RequestEditStorePass;
import com.dalmeto.cash.networking.model.change_store_password.ResponseEditStorePass;
import com.dalmeto.cash.networking.model.contact_us.ContactUsLocationsItem;
import com.dalmeto.cash.networking.model.forgot_password.ForgotPasswordResponse;
import com.dalmeto.cash.networking.model.loanbook.StorePieChart;
import com.dalmeto.cash.networking.model.loanbook.UserPieChart;
import com.dalmeto.cash.networking.model.modelResponseWalletData.ResponseWalletData;
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile.ResponseBlockUnBlock;
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile.ResponseGetContactProfile;
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts.ContactItemDto;
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts.ResponseSmsSend;
import com.dalmeto.cash.networking.model.partners.LocationsItem;
import com.dalmeto.cash.networking.model.partners.PartnerItem;
import com.dalmeto.cash.networking.model.partners.Store;
import com.dalmeto.cash.networking.model.password.PasswordConfirmDTO;
import com.dalmeto.cash.networking.model.pay_from_chat.RequestPayFromChat;
import com.dalmeto.cash.networking.model.payment_optians.ResponsePaymentOptions;
import com.dalmeto.cash.networking.model.phone_number_verification.SubmitCodeResponse;
import com.dalmeto.cash.networking.model.representative.RemoveRepresentativeDto;
import com.dalmeto.cash.networking.model.representative.RepPaymentPage;
import com.dalmeto.cash.networking.model.representative.Representative;
import com.dalmeto.cash.networking.model.representative.RepresentativeDto;
import com.dalmeto.cash.networking.model.representative.RepresentativePaymentDto;
import com.dalmeto.cash.networking.model.respone_city_by_region.ResponseCityesbyRegionID;
import com.dalmeto.cash.networking.model.respone_forgot_pass.RequestForgotPass;
import com.dalmeto.cash.networking.model.response_add_post_category.Category;
import com.dalmeto.cash.networking.model.response_add_post_category.ResponseAddPostCategory;
import com.dalmeto.cash.networking.model.response_apply_loan.RequestApprovedLoan;
import com.dalmeto.cash.networking.model.response_apply_loan.RequestCancelLoan;
import com.dalmeto.cash.networking.model.response_apply_loan.ResponseApplyForLoan;
import com.dalmeto.cash.networking.model.response_apply_loan.ResponseApplyForLoanAgreement;
import com.dalmeto.cash.networking.model.response_apply_loan.ResponseLoanAction;
import com.dalmeto.cash.networking.model.response_chat_message.ResponseChatUserProfile;
import com.dalmeto.cash.networking.model.response_create_post.ResponseCreatePost;
import com.dalmeto.cash.networking.model.response_edit_profile.ModelEditProfile;
import com.dalmeto.cash.networking.model.response_edit_profile.ResponseEditProfile;
import com.dalmeto.cash.networking.model.response_loan_application.LoanHistoryItem;
import com.dalmeto.cash.networking.model.response_payment_detail.ResponsePaymentDetail;
import com.dalmeto.cash.networking.model.response_payment_request_detail.ResponsePaymentRequestDetail;
import com.dalmeto.cash.networking.model.response_payment_requests.QuadaFenRequestItem;
import com.dalmeto.cash.networking.model.response_payment_to.RequestPaymentTo;
import com.dalmeto.cash.networking.model.response_payment_to.ResponsePaymentTo;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.networking.model.response_posts.RequestPostList;
import com.dalmeto.cash.networking.model.response_posts.ResponseDeletePost;
import com.dalmeto.cash.networking.model.response_posts.ResponsePostDetailItem;
import com.dalmeto.cash.networking.model.response_posts.ResponsePostList;
import com.dalmeto.cash.networking.model.response_pre_verification.RequestPreVerification;
import com.dalmeto.cash.networking.model.response_pre_verification.ResponsePreVerification;
import com.dalmeto.cash.networking.model.response_pre_verification.ResponsePreVerificationCountries;
import com.dalmeto.cash.networking.model.response_privacy_policy.ResponsePrivacyPolicy;
import com.dalmeto.cash.networking.model.response_profile_qr_code.ResponseProfileQrCode;
import com.dalmeto.cash.networking.model.response_push_notification.ResponsePushNotificationEnabled;
import com.dalmeto.cash.networking.model.response_shared_wallet.RequestShareWallet;
import com.dalmeto.cash.networking.model.response_shared_wallet.RequestWallet;
import com.dalmeto.cash.networking.model.response_shared_wallet.ResponseShareWallet;
import com.dalmeto.cash.networking.model.response_shared_wallet.ResponseQuadaFen;
import com.dalmeto.cash.networking.model.response_transaction.TransactionItem;
import com.dalmeto.cash.networking.model.response_un_share_wallet.RequestUnShare;
import com.dalmeto.cash.networking.model.response_un_share_wallet.ResponseUnShare;
import com.dalmeto.cash.networking.model.response_verification_step_2.ResponseGetRegions;
import com.dalmeto.cash.networking.model.verification.step_2.request.RequestVerificationStep2;
import com.dalmeto.cash.networking.model.verification.step_2.response.ResponseVerificationStep2;
import com.dalmeto.cash.ui.contacts.OperatingAddress;
import com.dalmeto.cash.ui.wallet.NotificationItem;
import com.dalmeto.cash.update.VersionResponse;
import com.dalmeto.cash.user.User;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * The same PasswordConfirmDTO body type is also sent by applyForLimit, closeLoan,
     * notifyAccountCloseRequest and notifyUserRepresentativeRequest. This call alone targets the
     * approve path, while notifyUserRepresentativeRequest sends the same body to the reject path.
     */
    @PUT("user/representatives/approve")
    Call<RepresentativeAction> approveRepresentative(@Body PasswordConfirmDTO inputTokenDto);

    /**
     * limitType fills the {limitType} segment and is URL-encoded by Retrofit, so a value such as
     * "A B" is sent as "A%20B". The reply is parsed as ErrorValue, not as a dedicated response
     * type.
     */
    @PUT("user/loan/apply-for-limit/{limitType} ")
    Call<ErrorValue> applyForLimit(@Body PasswordConfirmDTO inputTokenDto, @Path("limitType") String limitType);

    @PUT("user/loan/apply-for-loan")
    Call<ResponseApplyForLoan> applyForLoan(@Body RecuestModelForLoan recuestModelForLoan);

    @PUT("user/loan/approve-loan")
    Call<ResponseLoanAction> approveLoan(@Body RequestApprovedLoan requestApprovedLoan);

    /**
     * The code travels in the query string (store/activate?code=...) and the POST has no body.
     * Retrofit drops a query parameter whose value is null, so a null code sends the bare path.
     */
    @POST("store/activate")
    Call<ResponseLogin> activateStore(@Query("code") String code);

    /**
     * Call<Object> leaves the parsed reply untyped, so callers get whatever generic structure the
     * converter produces and must cast it themselves.
     */
    @POST("user/representatives/add")
    Call<Object> addRepresentative(@Body RepresentativeDto representativeDto);

    /**
     * Adds the literal header Auth: none to this request, as on the login, registration, nickname
     * and password-reset calls. The raw ResponseBody must be closed by the caller after reading.
     */
    @Headers({"Auth: none"})
    @PUT("user/registration/validate")
    Call<ResponseBody> beginRegistration(@Body RequestRegistration requestRegistration);

    @POST("user/payment/buy-post-item")
    Call<ResponsePaymentTo> buyFromStore(@Body RequestPaymentTo requestPaymentTo);

    @PUT("user/loan/cancel-loan")
    Call<ResponseLoanAction> cancelLoan(@Body RequestCancelLoan requestCancelLoan);

    @PUT("user/settings/change-language/{language}")
    Call<Object> changeLanguage(@Path("language") String language);

    @PUT("user/settings/change-password")
    Call<ForgotPasswordResponse> changePassword(@Body RequestChangePasssword requestChangePasssword);

    @PUT("user/settings/online-type-change/{onlineType}")
    Call<ResponsePrivacyPolicy> changePrivacyPolicy(@Path("onlineType") String onlineType);

    @Headers({"Auth: none"})
    @POST("store/change-password")
    Call<ResponseEditStorePass> changeStorePassword(@Body RequestEditStorePass requestEditStorePass, @Header("accessToken") String accessToken);

    /**
     * toUser goes into the query of a body-less POST; for example, 42 yields
     * user/payment/can-send-money?toUser=42.
     */
    @POST("user/payment/can-send-money")
    Call<CanSendMoneyResponse> canSendMoney(@Query("toUser") long toUser);

    @POST("user/bell-notifications/open")
    Call<ResponseOpenBellNotification> checkBellNotification();

    @POST("user/contacts/check-for-invitation")
    Call<List<ContactsItem>> checkContactsInvitation(@Body InvitedDto invitedDto);

    @PUT("user/loan/close-loan")
    Call<ErrorValue> closeLoan(@Body PasswordConfirmDTO inputTokenDto);

    @POST("user/common/upload-photo")
    @Multipart
    Call<Object> commonPhotoUpload(@Query("fileTypeEnum") String fileType, @Part MultipartBody.Part part);

    /**
     * Sends an empty PUT to the change-password resend-code path. confirmPassword is the call that
     * sends a code, as a query value, to the confirm path.
     */
    @PUT("user/settings/change-password/resend-code")
    Call<ResponseChangePasswordResendCode> confirmChangePassword();

    /**
     * The search body is posted as the request body, and the page comes back wrapped in
     * PaginatedResponse. The same SearchDtoRequest type also drives the notification, contact,
     * subscription, market and pinned-post lists.
     */
    @POST("store/search")
    Call<PaginatedResponse<PartnerItem>> consumerSearchStoreList(@Body SearchDtoRequest searchDtoRequest);

    @GET("user/common/cities/{regionId}")
    Call<ResponseCityesbyRegionID> getCityListById(@Path("regionId") long regionId);

    @GET("user/contacts/profile-chat/{userId}")
    Call<ResponseChatUserProfile> getContactProfileChat(@Path("userId") long userId);

    /**
     * userId is a String here but a long in getContactProfileChat; either way it becomes a single
     * encoded path segment.
     */
    @GET("user/contacts/profile/{userId}")
    Call<ResponseGetContactProfile> getContactProfilePage(@Path("userId") String userId);

    @GET("user/common/contact-us")
    Call<List<ContactUsLocationsItem>> getContactsList();

    @POST("user/payment/representative-list")
    Call<PaginatedResponse<RepresentativePaymentDto>> getFamilyList(@Body SearchDtoRequestTabsDate searchDtoRequestTabsDate);

    /**
     * getFundsByCategories, getFundsByDate, getFundsByRepresentative and getStoreWalletFunds all
     * post to the same get-funds path. The body class chosen decides which filter fields are sent,
     * and the declared result picks UserPieChart or StorePieChart. getFundsByDate and
     * getStoreWalletFunds send the same body type but parse the reply into different chart types.
     */
    @POST("user/wallet/get-funds")
    Call<UserPieChart> getFundsByCategories(@Body SearchDtoRequestCategory searchDtoRequestCategory);

    @POST("user/wallet/get-funds")
    Call<UserPieChart> getFundsByDate(@Body SearchDtoRequestDate searchDtoRequestDate);

    @POST("user/wallet/get-funds")
    Call<StorePieChart> getFundsByRepresentative(@Body SearchDtoRequestRepr searchDtoRequestRepr);

    @GET("user/bell-notifications/count")
    Call<ResponseBellNotificationCount> getNotificationCounts();

    /**
     * The path keeps its trailing slash, so the request goes exactly to user/bell-notifications/,
     * separate from the count, open and see paths.
     */
    @POST("user/bell-notifications/")
    Call<PaginatedResponse<NotificationItem>> getNotificationList(@Body SearchDtoRequest searchDtoRequest);

    /**
     * toUser is an int here, while canSendMoney takes a long for the same query key.
     */
    @GET("user/payment/payment-options")
    Call<ResponsePaymentOptions> getPaymentOptions(@Query("toUser") int toUser);

    /**
     * The GET result is typed RequestPreVerification, the same class that postPreVerificationData
     * sends back as its body; that POST returns ResponsePreVerification.
     */
    @GET("user/verification/pre-verif")
    Call<RequestPreVerification> getPreVerificationData();

    @GET("user/profile")
    Call<ResponseGetProfile> getProfile();

    @GET("user/profile/qr")
    Call<List<ResponseProfileQrCode>> getProfileQrCode();

    @GET("user/contacts/in-dalmeto")
    Call<List<CommonContactResponseItem>> getRegisteredContactList();

    /**
     * Same path as regions(). This method parses the reply as ResponseGetRegions, while regions()
     * parses it as a NetworkResponse wrapping a list of Region.
     */
    @GET("user/common/regions")
    Call<ResponseGetRegions> getRegionsList();

    @GET("user/representatives/list")
    Call<List<Representative>> getRepresentativeList();

    @GET("user/payment/requests/{id}")
    Call<ResponsePaymentRequestDetail> getSharedPaymentRequestDetail(@Path("id") int id);

    /**
     * Wallet lists are fetched with PUT and a RequestWallet body. This call and getShareWallets
     * differ only in path, and both parse into ResponseQuadaFen.
     */
    @PUT("user/shared-wallets/shared-with-me-wallets")
    Call<ResponseQuadaFen> getShareWithMeWallets(@Body RequestWallet requestWallet);

    @PUT("user/shared-wallets/own-shared-wallets")
    Call<ResponseQuadaFen> getShareWallets(@Body RequestWallet requestWallet);

    @GET("store/locations")
    Call<List<LocationsItem>> getStoreList();

    @POST("user/wallet/get-funds")
    Call<StorePieChart> getStoreWalletFunds(@Body SearchDtoRequestDate searchDtoRequestDate);

    /**
     * addressId becomes the last path segment; getStoreList reads the whole locations collection
     * from the parent path.
     */
    @GET("store/locations/{addressId}")
    Call<Store> getStoredetail(@Path("addressId") long addressId);

    @GET("user/verification/step-two")
    Call<ResponseVerificationStep2> getVerificationStep2();

    @GET("user/wallet/get-wallet")
    Call<ResponseWalletData> getWallet();

    /**
     * Nickname generation is a PUT with a RequestNickname body, sent with the Auth: none header
     * like the registration calls.
     */
    @Headers({"Auth: none"})
    @PUT("user/registration/generate-nickname")
    Call<ResponseGenerateNickname> generateRandomNickName(@Body RequestNickname requestNickname);

    @GET("user/loan/apply-for-loan")
    Call<ResponseApplyForLoanAgreement> getLoanAgreement();

    /**
     * Reads from market/version/{id}, while getMarketPostDetailById reads market/{id}; both parse
     * into ResponsePostDetailItem.
     */
    @GET("user/market/version/{id}")
    Call<ResponsePostDetailItem> getMarketPostById2(@Path("id") long id);

    @GET("user/market/{id}")
    Call<ResponsePostDetailItem> getMarketPostDetailById(@Path("id") long id);

    /**
     * Same path as getPostingCategories, but with no query. The JSON object is parsed into a
     * HashMap keyed by its property names. getPostingCategories adds ?category= and parses
     * ResponseAddPostCategory; with a null category it requests the same URL as this method.
     */
    @GET("user/post/get-categories")
    Call<HashMap<String, Category>> getPostCategories();

    @GET("user/post/get-categories")
    Call<ResponseAddPostCategory> getPostingCategories(@Query("category") String category);

    @POST("user/post/list")
    Call<ResponsePostList> getPostList(@Body RequestPostList requestPostList);

    @GET("user/verification/pre-verif/countries")
    Call<ResponsePreVerificationCountries> getPreVerificationCCountries();

    @GET("user/settings/get-push-notification-state")
    Call<ResponsePushNotificationEnabled> getPushNotificationState();

    /**
     * Takes a long id under user/payment/{id}, while getSharedPaymentRequestDetail takes an int id
     * under user/payment/requests/{id}.
     */
    @GET("user/payment/{id}")
    Call<ResponsePaymentDetail> getTransactionDetail(@Path("id") long id);

    /**
     * This method and getTransactionsListFamily both post to payment/list. The body class, tabs
     * plus date or tabs plus representative, selects which filter is sent.
     */
    @POST("user/payment/list")
    Call<PaginatedResponse<TransactionItem>> getTransactionsList(@Body SearchDtoRequestTabsDate searchDtoRequestTabsDate);

    @POST("user/payment/list")
    Call<PaginatedResponse<TransactionItem>> getTransactionsListFamily(@Body SearchDtoRequestTabsRep searchDtoRequestTabsRep);

    /**
     * Wraps the region list in NetworkResponse, unlike getRegionsList, which reads the same path.
     */
    @GET("user/common/regions")
    Call<NetworkResponse<List<Region>>> regions();

    @GET("user/authentication/version-support")
    Call<VersionResponse> getVersion();

    @GET("user/verification/step-one")
    Call<RequestModelVerificationStep1> getVerificationUserData();

    /**
     * GETs step-three as an untyped result; saveVerificationWaitingData POSTs to the same path
     * with no body.
     */
    @GET("user/verification/step-three")
    Call<Object> getVerificationWaitingData();

    @POST("user/payment/requests")
    Call<PaginatedResponse<QuadaFenRequestItem>> getWalletRequestList(@Body SearchDtoRequestTabsDate searchDtoRequestTabsDate);

    /**
     * username fills a path segment and is URL-encoded, so "a b" is sent as a%20b. It runs with
     * Auth: none.
     */
    @Headers({"Auth: none"})
    @PUT("user/authentication/forgot-password/{username}")
    Call<ForgotPasswordResponse> initiatePasswordReset(@Path("username") String username);

    /**
     * Sends the single part first, then every element of list as its own part, in order.
     * multipartUpdatePost has the same shape but targets the edit path.
     */
    @POST("user/post/save")
    @Multipart
    Call<ResponseCreatePost> insertPost(@Part MultipartBody.Part part, @Part List<MultipartBody.Part> list);

    @POST("user/authentication/login")
    @Headers({"Auth: none"})
    Call<ResponseLogin> login(@Body RequestLogin requestLogin);

    @POST("user/bell-notifications/see/{id}")
    Call<ResponseSeeBellNotification> markBellNotificationSeen(@Path("id") int id);

    /**
     * conversationId and text go in the query string, not in the multipart body. This image
     * variant takes a list of parts and parses MessageImageResponse; multipartRequest takes one
     * part and returns Void.
     */
    @POST("chat/send/image")
    @Multipart
    Call<MessageImageResponse> multiPartImageRequest(@Query("conversationId") String conversationId, @Query("text") String text, @Part List<MultipartBody.Part> list);

    @POST("chat/send/file")
    @Multipart
    Call<Void> multipartRequest(@Query("conversationId") String conversationId, @Query("text") String text, @Part MultipartBody.Part part);

    @POST("user/post/edit")
    @Multipart
    Call<ResponseCreatePost> multipartUpdatePost(@Part MultipartBody.Part part, @Part List<MultipartBody.Part> list);

    @PUT("user/representatives/detach")
    Call<Object> notifyAccountCloseRequest(@Body PasswordConfirmDTO inputTokenDto);

    /**
     * Call<Void> discards the reply body, so callers can judge the sync only by the HTTP status.
     */
    @POST("user/contacts/add-phone-contacts")
    Call<Void> notifyContactListSync(@Body ContactsUploadDTO contactsUploadDTO);

    /**
     * Posts the same RequestRegistration to the same path as notifyRegistrationWithToken; only
     * that variant also sends an accessToken header.
     */
    @POST("user/registration/")
    @Headers({"Auth: none"})
    Call<ResponseLogin> notifyRegistration(@Body RequestRegistration requestRegistration);

    @POST("user/authentication/logout")
    Call<Object> notifyUserLogout();

    /**
     * Sends the PasswordConfirmDTO to the reject path, the counterpart of approveRepresentative.
     */
    @PUT("user/representatives/reject")
    Call<RepresentativeAction> notifyUserRepresentativeRequest(@Body PasswordConfirmDTO inputTokenDto);

    @POST("user/representatives/remove")
    Call<Object> removeRepresentative(@Body RemoveRepresentativeDto removeRepresentativeDto);

    @Headers({"Auth: none"})
    @PUT("user/authentication/reset-password")
    Call<ResponseLogin> resetPassword(@Body RequestForgotPass requestForgotPass);

    /**
     * The skip endpoints take the same body types as postStepOneVerificationData and
     * verificationStep2 but post to the step-one/skip and step-two/skip paths.
     */
    @POST("user/verification/step-one/skip")
    Call<Object> saveStep1WithoutPicture(@Body RequestModelVerificationStep1 requestModelVerificationStep1);

    /**
     * The whole array is sent as a single request body, not as one request per element.
     */
    @POST("user/verification/step-two/skip")
    Call<Object> saveStep2WithoutPicture(@Body RequestVerificationStep2[] requestVerificationStep2Arr);

    @POST("user/verification/step-three")
    Call<Object> saveVerificationWaitingData();

    /**
     * The boolean is converted to text in the path, so true yields
     * user/settings/enable-push-notification/true.
     */
    @PUT("user/settings/enable-push-notification/{enabled}")
    Call<ResponsePushNotificationEnabled> setPushNotificationState(@Path("enabled") boolean enabled);

    @POST("user/shared-wallets/share-wallet")
    Call<ResponseShareWallet> storeShareWallet(@Body RequestShareWallet requestShareWallet);

    /**
     * deviceToken is placed in the path, not in a body, and is URL-encoded.
     */
    @POST("user/authentication/device-token/{deviceToken}")
    Call<ResponseSendPushToken> sendPushToken(@Path("deviceToken") String deviceToken);

    @POST("user/payment/send-money")
    Call<ResponsePaymentTo> sendTransferMoney(@Body RequestPayFromChat requestPayFromChat);

    /**
     * A PUT with no body; the only input is userId in the path, and the reply parses into
     * ResponseBlockUnBlock.
     */
    @PUT("user/contacts/block-unblock/{userId}")
    Call<ResponseBlockUnBlock> toggleUserBlock(@Path("userId") long userId);

    @PUT("user/settings/change-password/confirm")
    Call<ResponseBody> confirmPassword(@Query("code") String code);

    /**
     * Pinning and unpinning are GETs with a Void result, so success shows only in the response
     * status.
     */
    @GET("user/post/pin/{postId}")
    Call<Void> pinPost(@Path("postId") long id);

    @GET("user/post/unpin/{postId}")
    Call<Void> unpinPost(@Path("postId") long id);

    /**
     * The result is a Boolean wrapped in NetworkResponse, unlike pinPost and unpinPost, which
     * return no body.
     */
    @POST("user/post/refresh/{id}")
    Call<NetworkResponse<Boolean>> refreshPost(@Path("id") long id);

    @PUT("user/shared-wallets/unshare-wallet")
    Call<ResponseUnShare> unShareWallet(@Body RequestUnShare requestUnShare);

    /**
     * userApproveWallet, userCancelWallet and userRejectWallet send the same RequestPaymentAction
     * body and parse ResponseActionPayment; they differ only in the approve, cancel or reject
     * path.
     */
    @PUT("user/payment/approve-payment")
    Call<ResponseActionPayment> userApproveWallet(@Body RequestPaymentAction requestPaymentAction);

    @PUT("user/payment/cancel-payment")
    Call<ResponseActionPayment> userCancelWallet(@Body RequestPaymentAction requestPaymentAction);

    @PUT("user/payment/reject-payment")
    Call<ResponseActionPayment> userRejectWallet(@Body RequestPaymentAction requestPaymentAction);

    @POST("user/verification/step-two")
    Call<Object> verificationStep2(@Body RequestVerificationStep2[] requestVerificationStep2Arr);

    @POST("user/contacts/search")
    Call<PaginatedResponse<ContactItemDto>> searchContactsItem(@Body SearchDtoRequest searchDtoRequest);

    /**
     * Like changeStorePassword and getProfileData, this call pairs Auth: none with a token passed
     * explicitly in the accessToken header.
     */
    @Headers({"Auth: none"})
    @POST("user/registration/")
    Call<ResponseLogin> notifyRegistrationWithToken(@Body RequestRegistration requestRegistration, @Header("accessToken") String accessToken);

    /**
     * The phone number travels in the query of a GET. submitCode later sends both code and phone
     * the same way.
     */
    @GET("user/authentication/send-code")
    @Headers({"Auth: none"})
    Call<ResponseBody> sendCode(@Query("phone") String phone);

    @GET("user/authentication/submit-code")
    @Headers({"Auth: none"})
    Call<SubmitCodeResponse> submitCode(@Query("code") String code, @Query("phone") String phone);

    @POST("user/subscriptions")
    Call<PaginatedResponse<User>> getSubscriptions(@Body SearchDtoRequest searchDtoRequest);

    /**
     * Following and unfollowing are GETs with the user id in the path and no reply body.
     */
    @GET("user/subscriptions/follow/{id}")
    Call<Void> followUser(@Path("id") long id);

    @GET("user/subscriptions/unfollow/{id}")
    Call<Void> unfollowUser(@Path("id") long id);

    /**
     * Combines a path id with a paging body; for example, id 7 posts the SearchDtoRequest to
     * user/post/list/7.
     */
    @POST("user/post/list/{id}")
    Call<PaginatedResponse<PostItem>> userPostList(@Path("id") long id, @Body SearchDtoRequest searchDtoRequest);

    @POST("user/market")
    Call<PaginatedResponse<PostItem>> marketFeed(@Body SearchDtoRequest searchDtoRequest);

    @POST("user/post/pins")
    Call<PaginatedResponse<PostItem>> getPinnedPostList(@Body SearchDtoRequest searchFilterModel);

    @POST("user/loan/list")
    Call<PaginatedResponse<LoanHistoryItem>> loanApplicationList(@Body SearchDtoRequestTabsDate searchDtoRequestTabsDate);

    @GET("user/representatives/get-addresses")
    Call<List<OperatingAddress>> getOperatingPlaces();

    /**
     * The reply body is parsed directly into a Boolean.
     */
    @GET("store/can-activate")
    Call<Boolean> getCodeRegisterationSituation();

    /**
     * A DELETE that carries only the fileTypeEnum query, the same key commonPhotoUpload uses.
     */
    @DELETE("user/common/remove-photo")
    Call<Object> removePhoto(@Query("fileTypeEnum") String fileType);

    @DELETE("user/post/{id}")
    Call<ResponseDeletePost> deletePost(@Path("id") long id);

    /**
     * representativeUserId is sent as a query value on a GET.
     */
    @GET("user/representatives/payment-page")
    Call<RepPaymentPage> viewRepPaymentDetails(@Query("representativeUserId") long representativeUserId);

    @POST("user/verification/step-one")
    Call<Object> postStepOneVerificationData(@Body RequestModelVerificationStep1 requestModelVerificationStep1);

    @POST("user/verification/pre-verif")
    Call<ResponsePreVerification> postPreVerificationData(@Body RequestPreVerification requestPreVerification);

    @GET("user/settings/get-online-type")
    Call<ResponsePrivacyPolicy> consumerPrivacyState();

    /**
     * Same path as getProfile, but sent with Auth: none and a caller-supplied accessToken header.
     */
    @GET("user/profile")
    @Headers({"Auth: none"})
    Call<ResponseGetProfile> getProfileData(@Header("accessToken") String accessToken);

    @POST("user/profile/edit")
    Call<ResponseEditProfile> editProfileDetails(@Body ModelEditProfile modelEditProfile);

    /**
     * phoneNumber fills a path segment and is URL-encoded before sending.
     */
    @PUT("user/contacts/send-invitation/{phoneNumber}")
    Call<ResponseSmsSend> sendSms(@Path("phoneNumber") String phoneNumber);
}
