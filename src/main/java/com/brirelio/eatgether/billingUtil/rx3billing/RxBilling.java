package com.brirelio.eatgether.billingUtil.rx3billing;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.handler.IapHandler;
import com.brirelio.eatgether.apiUtil.handler.MemberHandler;
import com.brirelio.eatgether.apiUtil.model.CreditAvailable;
import com.brirelio.eatgether.apiUtil.model.HandshakeStep;
import com.brirelio.eatgether.apiUtil.serializerInterface.IntegerIOSerializerInterface;
import com.brirelio.eatgether.apiUtil.serializerInterface.LongIOSerializerInterface;
import com.brirelio.eatgether.billingUtil.BillingUtil;
import com.brirelio.eatgether.billingUtil.rx3billing.exceptions.ConsumeFailureException;
import com.brirelio.eatgether.billingUtil.rx3billing.exceptions.PurchaseFailureException;
import com.brirelio.eatgether.billingUtil.rx3billing.exceptions.QueryPurchaseFailureException;
import com.brirelio.eatgether.billingUtil.rx3billing.exceptions.ResponseStatusException;
import com.brirelio.eatgether.billingUtil.rx3billing.exceptions.SkuDetailsFailureException;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.HttpClentUtils;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.firebase.crashlytics.internal.model.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the billing client and exposes billing and purchase operations as Singles. Callers are
 * expected to obtain it through getInstance and call dispose when the owning screen goes away.
 */
public class RxBilling {

    /**
     * Set on the first getInstance call and never reset here, so later getInstance calls reuse the
     * object built for the first activity unless set is called directly.
     */
    private static RxBilling instance = null;

    /**
     * Used to launch the billing flow and as the context for every PrefConstant read and write, so
     * it must still be alive whenever a purchase chain reaches those steps.
     */
    private Activity activity;

    /**
     * Registered on the billing client in set; purchaseProduct hands it the emitter for the
     * current purchase, so the purchase Singles complete only through this listener.
     */
    private final RxPurchaseListener purchaseListener = new RxPurchaseListener();
    /**
     * Collects the connection subscriptions made inside Single.create, so dispose can cut them off
     * together; the callbacks of the billing and network calls started inside them are not tracked
     * here.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Rebuilt on every call to set; each operation goes through tryConnect before touching it.
     */
    private BillingClient billingClient;

    /**
     * Not synchronized, so it relies on being called from one thread. After the first call the
     * activity argument is ignored and the existing instance is returned as is.
     */
    public static RxBilling getInstance(Activity activity) {
        if (instance == null){
            instance = new RxBilling().set(activity);
        }
        return instance;
    }

    /**
     * Swaps in a new activity and a fresh billing client wired to the same purchase listener, and
     * returns this so getInstance can chain it.
     */
    public RxBilling set(Activity activity){
        this.activity = activity;

        // Pending purchases are enabled for one-time products, and the client reconnects to the
        // billing service automatically. All purchase updates go to purchaseListener.
        this.billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .enableAutoServiceReconnection()
                .setListener(purchaseListener)
                .build();

        return this;
    }

    /**
     * Builds the Gson used by the Retrofit converters: Integer, int, Double and double share
     * IntegerIOSerializerInterface, while Long and long use LongIOSerializerInterface. Dates parse
     * with a second-precision ISO-like pattern that carries no zone.
     */
    public static Gson buildGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(int.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(Double.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(double.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(Long.class, new LongIOSerializerInterface())
                .registerTypeAdapter(long.class, new LongIOSerializerInterface())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
    }

    /**
     * Builds a new Retrofit client for the given base URL on every call, using the shared OkHttp
     * client from HttpClentUtils, the custom Gson and RxJava 3 call adapters. The base URL must
     * end in a slash for Retrofit to accept it.
     */
    private IapHandler getIapHandler(String domain) {
        OkHttpClient okhttpClient = HttpClentUtils.getOkhttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(domain)
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okhttpClient)
                .build();
        return retrofit.create(IapHandler.class);
    }

    /**
     * Same construction as getIapHandler, but creates the member API interface instead of the
     * in-app purchase one.
     */
    private MemberHandler getMemberHandler(String domain) {
        OkHttpClient okhttpClient = HttpClentUtils.getOkhttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(domain)
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okhttpClient)
                .build();
        return retrofit.create(MemberHandler.class);
    }

    /**
     * Replays checkout for purchases the store still reports as owned. After connecting, it
     * queries one-time purchases and subscriptions, both asynchronously. Each one-time purchase
     * tied to a handshake is checked out and then consumed, and each subscription purchase is
     * checked out and then acknowledged. The returned Single only reports a connection failure
     * through s; the per-purchase results are not passed back to the caller.
     */
    public Single<Purchase> onProcessUnFinishPurchase(final String oauthToken) {
        return Single.create(s -> disposable.add(tryConnect()
                        .subscribe(() -> {
                                    // The one-time query is started before the subscription
                                    // support check below, so both queries can be in flight at
                                    // once and their callbacks may arrive in either order.
                                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                                            .setProductType(BillingClient.ProductType.INAPP)
                                            .build(), new PurchasesResponseListener() {
                                        @Override
                                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                                            LogHandler.LogE("onProcessUnFinishPurchase", "onQueryPurchasesResponse : INAPP");
                                            if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                                                for (Purchase purchase : list) {
                                                    if (!purchase.getAccountIdentifiers().getObfuscatedAccountId().isEmpty()) {
                                                        JsonObject requestBody = new JsonObject();
                                                        requestBody.addProperty("handshakeID", purchase.getAccountIdentifiers().getObfuscatedAccountId());
                                                        requestBody.addProperty("purchaseToken", purchase.getPurchaseToken());
                                                        // Only the first product of the purchase is sent, so
                                                        // a multi-product purchase would be checked out
                                                        // under its first ID alone.
                                                        requestBody.addProperty("productID", purchase.getSkus().get(0).toString());
                                                        requestBody.addProperty("platform", "android");
                                                        // Checkout goes to the v4.2 path with the bearer
                                                        // token built from oauthToken. The result is
                                                        // subscribed to directly, so it is not held in the
                                                        // shared disposable.
                                                        getIapHandler("https://api.app.example/v4.2/").postCheckout(
                                                                "android",
                                                                "Bearer " + oauthToken,
                                                                requestBody
                                                        ).subscribe((Response<HandshakeStep> objectResponse) -> {
                                                            // Consuming happens only when both the HTTP status
                                                            // and the code inside the body are 200; on anything
                                                            // else the purchase is left as is and will show up
                                                            // in the next query again.
                                                            if (objectResponse.code() == 200) {
                                                                if (objectResponse.body().getCode() == 200) {
                                                                    // The token to consume is taken from the server's
                                                                    // response body, not from the local purchase object.
                                                                    ConsumeParams consumeParams =
                                                                            ConsumeParams.newBuilder()
                                                                                    .setPurchaseToken(objectResponse.body().getBody().getPurchaseToken())
                                                                                    .build();
                                                                    consume(consumeParams).subscribe(s1 -> {
                                                                    });
                                                                }
                                                            }
                                                        });
                                                    }
                                                }
                                            }
                                        }
                                    });

                                    // This return exits only the connection callback; the one-time
                                    // query launched above continues either way.
                                    if (!areSubscriptionsSupported()) {
                                        return;
                                    }

                                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                                            .setProductType(BillingClient.ProductType.SUBS)
                                            .build(), new PurchasesResponseListener() {
                                        @Override
                                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                                            LogHandler.LogE("onProcessUnFinishPurchase", "onQueryPurchasesResponse : SUBS");
                                            if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                                                for (Purchase purchase : list) {
                                                    // The acknowledge parameters are built up front from
                                                    // the local purchase token, because the chain below
                                                    // runs acknowledge only after checkout succeeds.
                                                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams
                                                            .newBuilder()
                                                            .setPurchaseToken(purchase.getPurchaseToken())
                                                            .build();
                                                    JsonObject jsonObject = new JsonObject();
                                                    jsonObject.addProperty("purchaseToken", purchase.getPurchaseToken());
                                                    jsonObject.addProperty("productID", purchase.getSkus().get(0).toString());
                                                    jsonObject.addProperty("handshakeID", purchase.getAccountIdentifiers().getObfuscatedAccountId());
                                                    jsonObject.addProperty("platform", "android");
                                                    getIapHandler("https://api.app.example/v4.2/").postCheckout(
                                                            "android",
                                                            "Bearer " + oauthToken,
                                                            jsonObject
                                                    ).concatMap(objectResponse -> {
                                                        // Acknowledgement is reached only when both the HTTP
                                                        // status and the body code are 200; the other paths
                                                        // return null in place of a source.
                                                        if (objectResponse.code() != 200) {
                                                            return null;
                                                        }
                                                        if (objectResponse.body().getCode() != 200) {
                                                            return null;
                                                        }
                                                        return acknowledge(acknowledgePurchaseParams);
                                                    }).subscribe(responseCode -> {
                                                    });
                                                }
                                            }
                                        }
                                    });
                                },
                                s::onError)
        ));
    }

    /**
     * Lists one-time purchases currently owned. A response code other than OK becomes a
     * QueryPurchaseFailureException carrying that code, and a connection failure is passed on
     * unchanged.
     */
    public Single<List<Purchase>> queryPurchasesINAPP() {
        return Single.create(s -> disposable.add(tryConnect()
                        .subscribe(() -> billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(), new PurchasesResponseListener() {
                                    @Override
                                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                                        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                                            s.onSuccess(list);
                                        } else {
                                            s.onError(new QueryPurchaseFailureException(billingResult.getResponseCode()));
                                        }
                                    }
                                }),
                                s::onError)
        ));
    }

    /**
     * Lists owned subscription purchases, with the same error mapping as queryPurchasesINAPP.
     */
    public Single<List<Purchase>> queryPurchasesSUBS() {
        return Single.create(s -> disposable.add(tryConnect()
                        .subscribe(() -> {
                                    // On a device without subscription support this emits an empty
                                    // list rather than an error, so callers see "no subscriptions"
                                    // in both cases.
                                    if (!areSubscriptionsSupported()) {
                                        s.onSuccess(new ArrayList<>());
                                        return;
                                    }

                                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                                            .setProductType(BillingClient.ProductType.SUBS)
                                            .build(), new PurchasesResponseListener() {
                                        @Override
                                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                                            if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                                                s.onSuccess(list);
                                            } else {
                                                s.onError(new QueryPurchaseFailureException(billingResult.getResponseCode()));
                                            }
                                        }
                                    });
                                },
                                s::onError)
        ));
    }

    /**
     * Consumes a purchase and emits the consumed purchase token on success.
     */
    public Single<String> consume(ConsumeParams consumeParams) {
        return Single.create(s -> disposable.add(tryConnect()
                        .subscribe(() -> billingClient.consumeAsync(consumeParams, (billingResult, outToken) -> {
                                    // The token passed to the callback is emitted on success; any
                                    // other response code becomes a ConsumeFailureException
                                    // carrying it.
                                    if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                                        s.onSuccess(outToken);
                                    } else {
                                        s.onError(new ConsumeFailureException(billingResult.getResponseCode()));
                                    }
                                }),
                                s::onError)
        ));
    }

    /**
     * Acknowledges a purchase and emits the billing response code on success.
     */
    public Single<Integer> acknowledge(AcknowledgePurchaseParams acknowledgePurchaseParams) {
        // Success always emits BillingResponseCode.OK, because any other code takes the error
        // branch.
        return Single.create(s -> disposable.add(tryConnect()
                .subscribe(
                        () -> {
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                                if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                                    s.onSuccess(billingResult.getResponseCode());
                                } else {
                                    // A failed acknowledgement is reported with the same exception
                                    // type that consume uses, carrying the response code.
                                    s.onError(new ConsumeFailureException(billingResult.getResponseCode()));
                                }
                            });
                        },
                        s::onError)
        ));
    }

    /**
     * Gate used by every operation: it completes at once if the client is already connected;
     * otherwise it starts a connection and completes when setup finishes. Each subscription checks
     * again, so a dropped connection is retried on the next call.
     */
    private Completable tryConnect() {
        return Completable.create(e -> {
            if (billingClient.isReady()) {
                e.onComplete();
            } else {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // Completes whatever response code setup reports, so a failed setup shows
                        // up later as an error from the billing call itself, not from here.
                        e.onComplete();
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        // Only a service disconnect during the connection attempt fails the
                        // Completable, with a plain Throwable whose message is "Disconnected".
                        e.onError(new Throwable("Disconnected"));
                    }
                });
            }
        });
    }

    /**
     * Synchronous check against the connected client; callers run it only after tryConnect has
     * completed.
     */
    private boolean areSubscriptionsSupported() {
        BillingResult billingResult =
                billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        return billingResult.getResponseCode() == BillingResponseCode.OK;
    }

    /**
     * Detaches the purchase listener from its current purchase and disposes every pending
     * connection subscription.
     */
    public void dispose() {
        purchaseListener.dispose();
        // clear, not dispose, keeps the CompositeDisposable usable, so the singleton can run new
        // operations after this call.
        disposable.clear();
    }

    /**
     * Fetches details for the fixed one-time catalog built by getInAppImmutableList. Unlike the
     * Single.create wrappers above, this chain is not added to the shared disposable, so its
     * lifetime belongs to whoever subscribes.
     */
    public Single<List<ProductDetails>> queryAllInApps() {
        return tryConnect().andThen(Single.create(s -> {
            LogHandler.LogE("queryAllInApps", "Start");
            billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                            .setProductList(getInAppImmutableList())
                            .build(),
                    (billingResult, productDetailsList) -> {
                        LogHandler.LogE("queryAllInApps", "result");
                        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                            // Products the store did not return are simply absent from this list,
                            // so the result can be shorter than the requested catalog.
                            s.onSuccess(productDetailsList.getProductDetailsList());
                        } else {
                            s.onError(new SkuDetailsFailureException(billingResult.getResponseCode()));
                        }
                    }
            );
        }));
    }

    /**
     * Same pattern as queryAllInApps for the fixed subscription catalog; only failures are logged,
     * with their response code.
     */
    public Single<List<ProductDetails>> queryAllSubs() {
        return tryConnect().andThen(Single.create(s -> billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                        .setProductList(getSubsImmutableList())
                        .build(),
                (billingResult, productDetailsList) -> {
                    if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                        s.onSuccess(productDetailsList.getProductDetailsList());
                    } else {
                        LogHandler.LogE("queryAllSubs", "getResponseCode : " + billingResult.getResponseCode());
                        s.onError(new SkuDetailsFailureException(billingResult.getResponseCode()));
                    }
                }
        )));
    }

    /**
     * Builds the full one-time product catalog from fixed IDs grouped by kind: wine packs, gifts,
     * meetup, post and story highlights, boosts and single quota items. Adding a sellable one-time
     * product means adding its ID here.
     */
    private ImmutableList<QueryProductDetailsParams.Product> getInAppImmutableList() {
        ArrayList<QueryProductDetailsParams.Product> productArrayList = new ArrayList<>();
        productArrayList.addAll(Arrays.asList(
                getInAppProduct("eatgether_360_wines"),
                getInAppProduct("eatgether_1000_wines"),
                getInAppProduct("eatgether_2000_wines"),
                getInAppProduct("eatgether_5000_wines"),

                getInAppProduct("v4_eatgether_present_vip_one_month"),
                getInAppProduct("v4_eatgether_present_vip_three_month"),
                getInAppProduct("v4_eatgether_present_vip_twelve_month"),
                getInAppProduct("v4_eatgether_present_1000"),
                getInAppProduct("v4_eatgether_present_5000"),
                getInAppProduct("v4_eatgether_present_50000"),

                getInAppProduct("v7_eatgether_120_wines"),
                getInAppProduct("v7_eatgether_400_wines"),
                getInAppProduct("v7_eatgether_2000_wines"),
                getInAppProduct("v7_eatgether_5000_wines"),
                getInAppProduct("v7_eatgether_20000_wines"),

                getInAppProduct("eatgether_top_highlight_1_hour"),
                getInAppProduct("eatgether_top_highlight_2_hour"),
                getInAppProduct("eatgether_top_highlight_3_hour"),
                getInAppProduct("eatgether_top_highlight_4_hour"),
                getInAppProduct("eatgether_top_highlight_6_hour"),
                getInAppProduct("eatgether_top_highlight_8_hour"),
                getInAppProduct("eatgether_top_highlight_12_hour"),
                getInAppProduct("eatgether_top_highlight_24_hour"),

                getInAppProduct("v7_eatgether_meetup_highlight_3hr"),
                getInAppProduct("v7_eatgether_meetup_highlight_6hr"),
                getInAppProduct("v7_eatgether_meetup_highlight_24hr"),
                getInAppProduct("v7_eatgether_meetup_highlight_72hr"),

                getInAppProduct("eatgether_post_top_highlight_2_hour"),
                getInAppProduct("eatgether_post_top_highlight_4_hour"),
                getInAppProduct("eatgether_post_top_highlight_8_hour"),
                getInAppProduct("eatgether_post_top_highlight_24_hour"),
                getInAppProduct("eatgether_post_top_highlight_48_hour"),
                getInAppProduct("eatgether_post_top_highlight_168_hour"),

                getInAppProduct("v7_eatgether_story_highlight_3hr"),
                getInAppProduct("v7_eatgether_story_highlight_6hr"),
                getInAppProduct("v7_eatgether_story_highlight_24hr"),
                getInAppProduct("v7_eatgether_story_highlight_72hr"),

                getInAppProduct("eatgether_match_boost_1_hour"),
                getInAppProduct("eatgether_match_boost_3_hours"),
                getInAppProduct("eatgether_match_boost_6_hours"),
                getInAppProduct("v7_eatgether_boost_6hr"),
                getInAppProduct("v7_eatgether_boost_12hr"),
                getInAppProduct("v7_eatgether_boost_24hr"),

                getInAppProduct("v7_eatgether_meetup_quota_retail_1"),
                getInAppProduct("v7_eatgether_approve_quota_retail_1")
        ));
        // The list is copied into an array because ImmutableList.from takes varargs; its result is
        // what setProductList receives.
        return ImmutableList
                .from(productArrayList.toArray(new QueryProductDetailsParams.Product[0]));
    }

    /**
     * Builds the fixed subscription catalog of ten IDs covering the membership tiers, their sale
     * variants and two business plans.
     */
    private ImmutableList<QueryProductDetailsParams.Product> getSubsImmutableList() {

        ArrayList<QueryProductDetailsParams.Product> productArrayList = new ArrayList<>();
        productArrayList.addAll(Arrays.asList(
                getSubsProduct("v4_eatgether_vip_one_month"),
                getSubsProduct("v4_eatgether_vip_three_month"),
                getSubsProduct("v4_eatgether_vip_six_month"),
                getSubsProduct("v4_eatgether_vip_twelve_month"),
                getSubsProduct("v4_eatgether_vip_six_month_plus"),
                getSubsProduct("v4_eatgether_vip_twelve_month_plus"),
                getSubsProduct("v4_eatgether_vip_one_month_flash_sale"),
                getSubsProduct("v4_eatgether_vip_six_month_flash_sale"),
                getSubsProduct("v7_eatgether_biz_three_month"),
                getSubsProduct("v7_eatgether_biz_six_month")
        ));
        return ImmutableList.from(productArrayList.toArray(new QueryProductDetailsParams.Product[0]));
    }

    /**
     * One product query entry of the one-time type for the given ID.
     */
    private QueryProductDetailsParams.Product getInAppProduct(String productID) {
        return QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productID)
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
    }

    /**
     * One product query entry of the subscription type for the given ID.
     */
    private QueryProductDetailsParams.Product getSubsProduct(String productID) {
        return QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productID)
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
    }

    /**
     * Shared lookup behind the get*ProductDetails methods: it builds one query entry per ID, all
     * with the same product type, and emits whatever details the store returns. The list is built
     * inside the Single, after tryConnect completes.
     */
    private Single<List<ProductDetails>> queryProducts(List<String> productIds, String productType) {
        return tryConnect().andThen(Single.create(s -> {
            List<QueryProductDetailsParams.Product> products = new ArrayList<>();
            for (String productId : productIds) {
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build();
                products.add(product);
            }

            billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                    (billingResult, productDetailsList) -> {
                        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                            // IDs the store could not resolve are only logged by count; the call
                            // still succeeds with the details it did get.
                            if (!productDetailsList.getUnfetchedProductList().isEmpty()) {
                                LogHandler.LogE("queryProducts", "unfetched: " + productDetailsList.getUnfetchedProductList().size());
                            }
                            s.onSuccess(productDetailsList.getProductDetailsList());
                        } else {
                            s.onError(new SkuDetailsFailureException(billingResult.getResponseCode()));
                        }
                    });
        }));
    }

    /**
     * Queries the given IDs as one-time products; order and size of the result follow the store's
     * reply, not the input.
     */
    public Single<List<ProductDetails>> getProductDetailsList(List<String> productIds) {
        return queryProducts(productIds, BillingClient.ProductType.INAPP);
    }

    /**
     * Wraps a single ID in a list and unwraps the first result. If the store returns nothing for
     * that ID, get(0) throws inside map and the Single fails.
     */
    public Single<ProductDetails> getProductDetail(String productID) {
        List<String> productIds = new ArrayList<>();
        productIds.add(productID);
        return queryProducts(productIds, BillingClient.ProductType.INAPP)
                .map(products -> products.get(0));
    }

    /**
     * Subscription counterpart of getProductDetail, with the same failure when the ID does not
     * resolve.
     */
    public Single<ProductDetails> getSubscriptionProductDetail(String productID) {
        List<String> productIds = new ArrayList<>();
        productIds.add(productID);
        return queryProducts(productIds, BillingClient.ProductType.SUBS)
                .map(products -> products.get(0));
    }

    /**
     * Queries the three boost products by hour count.
     */
    public Single<List<ProductDetails>> getBoostProductDetails() {
        List<String> productIds = new ArrayList<>();
        productIds.add("v7_eatgether_boost_6hr");
        productIds.add("v7_eatgether_boost_12hr");
        productIds.add("v7_eatgether_boost_24hr");

        return queryProducts(productIds, BillingClient.ProductType.INAPP);
    }

    /**
     * Queries the seven gift product IDs, covering both point amounts and gifted memberships.
     */
    public Single<List<ProductDetails>> getDonateProductDetails() {
        List<String> productIds = new ArrayList<>();
        productIds.add("v4_eatgether_present_1000");
        productIds.add("v4_eatgether_present_5000");
        productIds.add("v4_eatgether_present_50000");
        productIds.add("v4_eatgether_present_vip_one_month");
        productIds.add("v4_eatgether_present_vip_three_month");
        productIds.add("v4_eatgether_present_vip_six_month");
        productIds.add("v4_eatgether_present_vip_twelve_month");

        return queryProducts(productIds, BillingClient.ProductType.INAPP);
    }

    /**
     * Queries the four story highlight durations.
     */
    public Single<List<ProductDetails>> getPostHighLightProductDetails() {
        List<String> productIds = new ArrayList<>();
        productIds.add("v7_eatgether_story_highlight_3hr");
        productIds.add("v7_eatgether_story_highlight_6hr");
        productIds.add("v7_eatgether_story_highlight_24hr");
        productIds.add("v7_eatgether_story_highlight_72hr");

        return queryProducts(productIds, BillingClient.ProductType.INAPP);
    }

    /**
     * Queries both the older hour-based top highlight IDs and the newer meetup highlight IDs in
     * one request, twelve in all.
     */
    public Single<List<ProductDetails>> getMeetupPromotionProductDetails() {
        List<String> productIds = new ArrayList<>();
        productIds.add("eatgether_top_highlight_1_hour");
        productIds.add("eatgether_top_highlight_2_hour");
        productIds.add("eatgether_top_highlight_3_hour");
        productIds.add("eatgether_top_highlight_4_hour");
        productIds.add("eatgether_top_highlight_6_hour");
        productIds.add("eatgether_top_highlight_8_hour");
        productIds.add("eatgether_top_highlight_12_hour");
        productIds.add("eatgether_top_highlight_24_hour");

        productIds.add("v7_eatgether_meetup_highlight_3hr");
        productIds.add("v7_eatgether_meetup_highlight_6hr");
        productIds.add("v7_eatgether_meetup_highlight_24hr");
        productIds.add("v7_eatgether_meetup_highlight_72hr");

        return queryProducts(productIds, BillingClient.ProductType.INAPP);
    }

    public Single<List<Purchase>> purchase(ProductDetails productDetail) {
        return purchaseProduct(productDetail, null);
    }

    /**
     * Launches the billing flow tagged with the given account ID; the purchase helpers pass the
     * handshake ID here so the server can match the purchase later.
     */
    public Single<List<Purchase>> purchase(ProductDetails productDetail, String obfuscatedAccountId) {
        return purchaseProduct(productDetail, obfuscatedAccountId);
    }

    /**
     * Starts the store purchase UI for one product and returns a Single that is settled from the
     * purchase listener, not from the launch call. Only one emitter is held by the listener, so a
     * second purchase started before the first finishes replaces it.
     */
    private Single<List<Purchase>> purchaseProduct(ProductDetails productDetail, String obfuscatedAccountId) {
        return Single.create(s -> disposable.add(tryConnect()
                .subscribe(() -> {
                            // The emitter must be installed before launchBillingFlow, since
                            // purchase updates can arrive as soon as the flow starts.
                            purchaseListener.setPurchaseEmitter(s);

                            BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetail);

                            // Subscriptions need an offer token; the first offer in the product's
                            // details is always used, so the order in which the store lists offers
                            // decides which plan is bought.
                            if (BillingClient.ProductType.SUBS.equals(productDetail.getProductType())) {
                                builder.setOfferToken(productDetail.getSubscriptionOfferDetails().get(0).getOfferToken());
                            }

                            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                            productDetailsParamsList.add(builder.build());
                            BillingFlowParams.Builder billingFlowParamsParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList);
                            // Null leaves the account ID unset; any non-null value, including the
                            // handshake ID, is stored on the purchase and returned in its account
                            // identifiers.
                            if (obfuscatedAccountId != null) {
                                billingFlowParamsParams.setObfuscatedAccountId(obfuscatedAccountId);
                            }

                            BillingFlowParams billingFlowParams = billingFlowParamsParams.build();

                            // The returned BillingResult is not checked; failures to open the flow
                            // surface only if the listener reports them.
                            billingClient.launchBillingFlow(activity, billingFlowParams);
                        },
                        s::onError)
        ));
    }

    /**
     * Requests a handshake for a wine pack, with activity "purchaseWine" and the trimmed product
     * ID, then runs the shared purchase chain.
     */
    public Single<ProductDetails> onPurchaseWine(final String oauthToken, ProductDetails skuDetails) {
        final String token = "Bearer " + oauthToken;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productID", skuDetails.getProductId().trim());
        jsonObject.addProperty("activity", "purchaseWine");
        return onPurchaseProduct(token, jsonObject, skuDetails);
    }

    /**
     * Gift purchase: the handshake body also names the receiving member and the message passed in.
     */
    public Single<ProductDetails> onPurchaseDonate(final String oauthToken, ProductDetails skuDetails, String targetMemberID, String message) {
        final String token = "Bearer " + oauthToken;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productID", skuDetails.getProductId().trim());
        jsonObject.addProperty("activity", "purchaseDonate");
        jsonObject.addProperty("targetMemberID", targetMemberID);
        jsonObject.addProperty("message", message);
        return onPurchaseProduct(token, jsonObject, skuDetails);
    }

    /**
     * Meetup highlight purchase: the handshake carries the meetup, location, time window strings
     * and the bonus flag exactly as given.
     */
    public Single<ProductDetails> onPurchaseMeetupHighlight(final String oauthToken, ProductDetails skuDetails, String meetupID, String locationID, String startedAt, String endedAt, boolean bonus) {
        final String token = "Bearer " + oauthToken;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productID", skuDetails.getProductId().trim());
        jsonObject.addProperty("activity", "purchaseMeetupHighlight");
        jsonObject.addProperty("meetupID", meetupID);
        jsonObject.addProperty("locationID", locationID);
        jsonObject.addProperty("startedAt", startedAt);
        jsonObject.addProperty("endedAt", endedAt);
        jsonObject.addProperty("bonus", bonus);
        return onPurchaseProduct(token, jsonObject, skuDetails);
    }

    /**
     * Post highlight purchase with the post ID and start time string.
     */
    public Single<ProductDetails> onPurchasePostHighlight(final String oauthToken, ProductDetails skuDetails, String postID, String startedAt) {
        final String token = "Bearer " + oauthToken;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productID", skuDetails.getProductId().trim());
        jsonObject.addProperty("activity", "purchasePostHighlight");
        jsonObject.addProperty("postID", postID);
        jsonObject.addProperty("startedAt", startedAt);
        return onPurchaseProduct(token, jsonObject, skuDetails);
    }

    /**
     * Match boost purchase with only a start time string.
     */
    public Single<ProductDetails> onPurchaseMatchBoostPlan(final String oauthToken, ProductDetails skuDetails, String startedAt) {
        final String token = "Bearer " + oauthToken;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productID", skuDetails.getProductId().trim());
        jsonObject.addProperty("activity", "purchaseMatchBoostPlan");
        jsonObject.addProperty("startedAt", startedAt);
        return onPurchaseProduct(token, jsonObject, skuDetails);
    }

    /**
     * One-time meetup creation quota purchase; the body holds only the product ID and activity
     * name.
     */
    public Single<ProductDetails> onPurchaseMeetupCreation(final String oauthToken, ProductDetails skuDetails) {
        final String token = "Bearer " + oauthToken;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productID", skuDetails.getProductId().trim());
        jsonObject.addProperty("activity", "purchaseMeetupCreation");
        return onPurchaseProduct(token, jsonObject, skuDetails);
    }

    /**
     * One-time application quota purchase, built the same way as onPurchaseMeetupCreation.
     */
    public Single<ProductDetails> onPurchaseApplyCreation(final String oauthToken, ProductDetails skuDetails) {
        final String token = "Bearer " + oauthToken;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productID", skuDetails.getProductId().trim());
        jsonObject.addProperty("activity", "purchaseApplyCreation");
        return onPurchaseProduct(token, jsonObject, skuDetails);
    }

    /**
     * Shared one-time purchase chain: connect on the io scheduler, post the handshake to the v4.1
     * path, launch billing with the returned handshake ID, post checkout to v4.2 with the purchase
     * token, and finally update the local wine count. Each failure point calls s.onError directly;
     * the first terminal call on s decides the outcome and later signals are ignored. The whole
     * chain is held in the shared disposable, so dispose stops it.
     */
    private Single<ProductDetails> onPurchaseProduct(final String oauthToken, final JsonObject jsonObject, final ProductDetails skuDetails) {
        return Single.create(s -> disposable.add(tryConnect()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnError(e -> s.onError(e))
                .andThen(getIapHandler("https://api.app.example/v4.1/").postIapHandshakeObservable("android", oauthToken, jsonObject))
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap((Response<HandshakeStep> jsonObjectResponse) -> {
                    // A non-200 HTTP status fails with the raw response text as the message.
                    if (jsonObjectResponse.code() != 200) {
                        s.onError(new ResponseStatusException(jsonObjectResponse.code(), jsonObjectResponse.raw().toString()));
                        return null;
                    }

                    HandshakeStep doubleStepResponse = jsonObjectResponse.body();
                    // The HTTP call can succeed while the server rejects the handshake through the
                    // code in the body; that code and its message are passed on.
                    if (doubleStepResponse.getCode() != 200) {
                        s.onError(new ResponseStatusException(doubleStepResponse.getCode(), doubleStepResponse.getMessage()));
                        return null;
                    }

                    return purchase(skuDetails, doubleStepResponse.getBody().getHandshakeID());
                })
                .concatMap((List<Purchase> purchases) -> {
                    // Only the first purchase in the listener's list is inspected; an empty token
                    // means the store did not finish the purchase, and its purchase state is
                    // reported.
                    if (purchases.get(0).getPurchaseToken().isEmpty()) {
                        LogHandler.LogE("error", "purchases.get(0).getPurchaseToken().isEmpty()");
                        s.onError(new PurchaseFailureException(purchases.get(0).getPurchaseState()));
                        return null;
                    }

                    // An empty account ID means the purchase cannot be matched to the handshake,
                    // so checkout is not attempted.
                    if (purchases.get(0).getAccountIdentifiers().getObfuscatedAccountId().isEmpty()) {
                        LogHandler.LogE("error", "purchases.get(0).getAccountIdentifiers().getObfuscatedAccountId().isEmpty()");
                        s.onError(new PurchaseFailureException(purchases.get(0).getPurchaseState()));
                        return null;
                    }

                    LogHandler.LogE("handshakeID", purchases.get(0).getAccountIdentifiers().getObfuscatedAccountId());
                    LogHandler.LogE("purchaseToken", purchases.get(0).getPurchaseToken());
                    LogHandler.LogE("productID", skuDetails.getProductId());

                    // Checkout sends the account ID read back from the purchase as handshakeID,
                    // the purchase token, the product ID without trimming and a fixed platform
                    // value.
                    JsonObject checkoutObject = new JsonObject();
                    checkoutObject.addProperty("handshakeID", purchases.get(0).getAccountIdentifiers().getObfuscatedAccountId());
                    checkoutObject.addProperty("purchaseToken", purchases.get(0).getPurchaseToken());
                    checkoutObject.addProperty("productID", skuDetails.getProductId());
                    checkoutObject.addProperty("platform", "android");

                    return getIapHandler("https://api.app.example/v4.2/").postCheckout("android", oauthToken, checkoutObject);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Response<HandshakeStep> jsonObjectResponse) -> {
                    // Logging the raw response is wrapped so that a failure while logging cannot
                    // stop the checkout result from being handled.
                    try {
                        LogHandler.LogE("onPurchaseProduct.raw", jsonObjectResponse.raw().toString());
                    } catch (Exception ignored) {
                    }

                    // Same two-level status check as the handshake: HTTP status first, then the
                    // code inside the body.
                    if (jsonObjectResponse.code() != 200) {
                        s.onError(new ResponseStatusException(jsonObjectResponse.code(), jsonObjectResponse.raw().toString()));
                        return;
                    }

                    HandshakeStep doubleStepResponse = jsonObjectResponse.body();
                    if (doubleStepResponse.getCode() != 200) {
                        s.onError(new ResponseStatusException(doubleStepResponse.getCode(), doubleStepResponse.getMessage()));
                        return;
                    }

                    // The glass update is best effort: any exception is logged and the Single
                    // still succeeds, because the server has already accepted the checkout.
                    try {
                        final String id = skuDetails.getProductId();
                        // Reads the stored count before adding, so the new value is this
                        // purchase's amount added to whatever was stored locally.
                        int currentGlass = PrefConstant.getCurrentGlass(activity);

                        // Only IDs accepted by BillingUtil.isWines change the count, and an
                        // accepted ID that is not listed in the switch leaves it unchanged.
                        if (BillingUtil.isWines(id)) {
                            switch (id) {
                                case "eatgether_360_wines":
                                    // A first purchase doubles the pack. For example, with 100
                                    // stored and a first buy of the 360 pack, 100 + 720 = 820 is
                                    // written back; a repeat buy gives 100 + 360 = 460.
                                    currentGlass += doubleStepResponse.getBody().isFirstBuy() ? 720 : 360;
                                    break;
                                case "eatgether_1000_wines":
                                    currentGlass += doubleStepResponse.getBody().isFirstBuy() ? 2000 : 1000;
                                    break;
                                case "v7_eatgether_2000_wines":
                                case "eatgether_2000_wines":
                                    currentGlass += doubleStepResponse.getBody().isFirstBuy() ? 4000 : 2000;
                                    break;
                                case "v7_eatgether_5000_wines":
                                case "eatgether_5000_wines":
                                    currentGlass += doubleStepResponse.getBody().isFirstBuy() ? 10000 : 5000;
                                    break;
                                case "v7_eatgether_120_wines":
                                    currentGlass += doubleStepResponse.getBody().isFirstBuy() ? 240 : 120;
                                    break;
                                case "v7_eatgether_400_wines":
                                    currentGlass += doubleStepResponse.getBody().isFirstBuy() ? 800 : 400;
                                    break;
                                case "v7_eatgether_20000_wines":
                                    currentGlass += doubleStepResponse.getBody().isFirstBuy() ? 40000 : 20000;
                                    break;
                            }
                        }

                        // Written even when the product is not a wine pack; in that case the
                        // stored value is unchanged.
                        PrefConstant.setCurrentGlass(activity, currentGlass);
                    } catch (Exception e) {
                        LogHandler.LogE("onPurchaseProduct", e);
                    }

                    // Emits the product that was bought, so callers can tell which item the
                    // success refers to.
                    s.onSuccess(skuDetails);
                }, e -> s.onError(e))));
    }

    /**
     * Membership subscription purchase; the handshake activity is "purchaseVipSubscription" and
     * the displayed identity afterwards becomes VIP.
     */
    public Single<ProductDetails> onPurchaseSubscription(final String oauthToken, ProductDetails skuDetails) {
        final String token = "Bearer " + oauthToken;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productID", skuDetails.getProductId().trim());
        jsonObject.addProperty("activity", "purchaseVipSubscription");
        return onSubscriptionProduct(token, jsonObject, skuDetails, MemberDisplayStatus.Vip);
    }

    /**
     * Business subscription purchase; the displayed identity afterwards becomes Biz.
     */
    public Single<ProductDetails> onPurchaseBusinessSubscription(final String oauthToken, ProductDetails skuDetails) {
        final String token = "Bearer " + oauthToken;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("productID", skuDetails.getProductId().trim());
        jsonObject.addProperty("activity", "purchaseBusinessSubscription");
        return onSubscriptionProduct(token, jsonObject, skuDetails, MemberDisplayStatus.Biz);
    }

    /**
     * Subscription chain: the same handshake, billing and checkout steps as onPurchaseProduct,
     * followed by a refresh of available credits from the v5 member API and a privacy settings
     * update that shows the new identity. The local membership flags and expiry dates are set from
     * the server's reply, not from the product bought.
     */
    private Single<ProductDetails> onSubscriptionProduct(final String oauthToken,
                                                         final JsonObject jsonObject,
                                                         final ProductDetails skuDetails,
                                                         MemberDisplayStatus memberDisplayStatus) {
        // Connection work runs on io, and each later step is observed on the main thread, as the
        // handshake step below sets.
        return Single.create(s -> disposable.add(tryConnect()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnError(e -> {
                    s.onError(e);
                })
                .andThen(getIapHandler("https://api.app.example/v4.1/").postIapHandshakeObservable("android", oauthToken, jsonObject))
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap((Response<HandshakeStep> jsonObjectResponse) -> {
                    // The handshake checks match onPurchaseProduct: a non-200 HTTP status reports
                    // the raw response and a non-200 body code reports its own code and message.
                    if (jsonObjectResponse.code() != 200) {
                        s.onError(new ResponseStatusException(jsonObjectResponse.code(), jsonObjectResponse.raw().toString()));
                        return null;
                    }

                    HandshakeStep doubleStepResponse = jsonObjectResponse.body();
                    if (doubleStepResponse.getCode() != 200) {
                        s.onError(new ResponseStatusException(doubleStepResponse.getCode(), doubleStepResponse.getMessage()));
                        return null;
                    }

                    return purchase(skuDetails, doubleStepResponse.getBody().getHandshakeID());
                })
                .concatMap((List<Purchase> purchases) -> {
                    // As in onPurchaseProduct, only the first returned purchase is checked, and an
                    // empty token or account ID stops the chain with its purchase state.
                    if (purchases.get(0).getPurchaseToken().isEmpty()) {
                        LogHandler.LogE("error", "purchases.get(0).getPurchaseToken().isEmpty()");
                        s.onError(new PurchaseFailureException(purchases.get(0).getPurchaseState()));
                        return null;
                    }

                    if (purchases.get(0).getAccountIdentifiers().getObfuscatedAccountId().isEmpty()) {
                        LogHandler.LogE("error", "purchases.get(0).getAccountIdentifiers().getObfuscatedAccountId().isEmpty()");
                        s.onError(new PurchaseFailureException(purchases.get(0).getPurchaseState()));
                        return null;
                    }

                    LogHandler.LogE("handshakeID", purchases.get(0).getAccountIdentifiers().getObfuscatedAccountId());
                    LogHandler.LogE("purchaseToken", purchases.get(0).getPurchaseToken());
                    LogHandler.LogE("productID", skuDetails.getProductId());

                    JsonObject checkoutObject = new JsonObject();
                    checkoutObject.addProperty("handshakeID", purchases.get(0).getAccountIdentifiers().getObfuscatedAccountId());
                    checkoutObject.addProperty("purchaseToken", purchases.get(0).getPurchaseToken());
                    checkoutObject.addProperty("productID", skuDetails.getProductId());
                    checkoutObject.addProperty("platform", "android");

                    // Checkout uses the v4.2 path with the same field set as one-time purchases.
                    return getIapHandler("https://api.app.example/v4.2/").postCheckout(
                            "android",
                            oauthToken,
                            checkoutObject
                    );
                })
                .concatMap((Response<HandshakeStep> jsonObjectResponse) -> {
                    // Raw logging may fail without affecting the status checks that follow.
                    try {
                        LogHandler.LogE("onPurchase.raw", jsonObjectResponse.raw().toString());
                    } catch (Exception ignored) {
                    }

                    // A failed checkout ends the chain with an error, so credits are not refreshed
                    // and the privacy settings are left unchanged.
                    if (jsonObjectResponse.code() != 200) {
                        s.onError(new ResponseStatusException(jsonObjectResponse.code(), jsonObjectResponse.raw().toString()));
                        return null;
                    }
                    LogHandler.LogE("onPurchase", "8");
                    HandshakeStep doubleStepResponse = jsonObjectResponse.body();
                    if (doubleStepResponse.getCode() != 200) {
                        s.onError(new ResponseStatusException(doubleStepResponse.getCode(), doubleStepResponse.getMessage()));
                        return null;
                    }

                    LogHandler.LogE("onPurchase", "9");

                    // After a successful checkout the current credit state is fetched, so the
                    // stored flags match the server, not just the product that was bought.
                    return MemberController.getHandler("https://api.app.example/v5/").getCreditAvailable("android", oauthToken);
                })
                .concatMap((Response<CreditAvailable> creditAvailableResponse) -> {
                    LogHandler.LogE("onPurchase", "10");
                    try {
                        LogHandler.LogE("raw", creditAvailableResponse.raw().toString());
                    } catch (Exception ignored) {
                    }

                    // A failed credit lookup returns null with no call to s.onError, so this step
                    // gives no response code to the caller.
                    if (creditAvailableResponse.code() != 200) {
                        return null;
                    }

                    if (creditAvailableResponse.body().getCode() != 200) {
                        return null;
                    }

                    // Each tier is handled the same way: a present record sets its flag and stores
                    // its expiry as a yyyy-MM-dd string in local time, and an absent one clears
                    // the flag.
                    if (creditAvailableResponse.body() != null) {
                        try {
                            // The three tiers are updated in order inside one try block, so an
                            // exception partway leaves the earlier tiers updated and the later
                            // ones unchanged, and the chain continues.
                            if (creditAvailableResponse.body().getBody().getVip() != null) {
                                PrefConstant.setVip(activity, true);
                                // The expiry time is passed to DateHandler.GMTSecToLocalSec before
                                // formatting, so the stored date is the local calendar day.
                                PrefConstant.setCurrentUserVipExpire(activity, DateHandler.timeToString(
                                        DateHandler.GMTSecToLocalSec(creditAvailableResponse.body().getBody().getVip().getExpiration().getTime()),
                                        "yyyy-MM-dd"));
                            } else {
                                PrefConstant.setVip(activity, false);
                            }

                            if (creditAvailableResponse.body().getBody().getBiz() != null) {
                                PrefConstant.setBiz(activity, true);
                                PrefConstant.setCurrentUserBizExpire(activity, DateHandler.timeToString(
                                        DateHandler.GMTSecToLocalSec(creditAvailableResponse.body().getBody().getBiz().getExpiration().getTime()),
                                        "yyyy-MM-dd"));
                            } else {
                                PrefConstant.setBiz(activity, false);
                            }

                            if (creditAvailableResponse.body().getBody().getPro() != null) {
                                PrefConstant.setPro(activity, true);
                                PrefConstant.setCurrentUserProExpire(activity, DateHandler.timeToString(
                                        DateHandler.GMTSecToLocalSec(creditAvailableResponse.body().getBody().getPro().getExpiration().getTime()),
                                        "yyyy-MM-dd"));
                            } else {
                                PrefConstant.setPro(activity, false);
                            }
                        } catch (Exception e) {
                        }
                    }

                    LogHandler.LogE("onPurchase", "12");

                    JsonObject privacyObject = new JsonObject();
                    // Both callers in this class pass Vip or Biz, so the identity field is set to
                    // VIP or Biz; any other status sends displayIdentity set to Normal.
                    switch (memberDisplayStatus) {
                        case Vip:
                            privacyObject.addProperty("identity", "VIP");
                            break;
                        case Biz:
                            privacyObject.addProperty("identity", "Biz");
                            break;
                        default:
                            privacyObject.addProperty("displayIdentity", "Normal");
                            break;
                    }
                    // Both hidden flags are always sent as false along with the new identity, so
                    // this call also turns off hidden age and hidden visit.
                    privacyObject.addProperty("isHiddenAge", false);
                    privacyObject.addProperty("isHiddenVisit", false);

                    // The privacy update also goes to the v5 member API with the same bearer
                    // token.
                    return MemberController.getHandler("https://api.app.example/v5/").patchPrivacySettingsRx3("android", oauthToken, privacyObject);
                }).subscribe(privacyResponse -> {
                    try {
                        LogHandler.LogE("raw", privacyResponse.raw().toString());
                    } catch (Exception ignored) {
                    }

                    LogHandler.LogE("onPurchase", "13");
                    // The local display identity is stored whatever the privacy response says,
                    // because its status is not checked here.
                    switch (memberDisplayStatus) {
                        case Vip:
                            PrefConstant.setCurrentUserDisplayIdentity(activity, "VIP");
                            break;
                        case Biz:
                            PrefConstant.setCurrentUserDisplayIdentity(activity, "Biz");
                            break;
                        default:
                            PrefConstant.setCurrentUserDisplayIdentity(activity, "Normal");
                            break;
                    }
                    // Success is emitted only after every step has run; errors from any network
                    // call or the billing flow reach s through the error callback.
                    LogHandler.LogE("onPurchase", "14");
                    //成功
                    s.onSuccess(skuDetails);
                }, e -> s.onError(e))));
    }

}
