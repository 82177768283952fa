/*
 * Hosts the Cocos2d-x game and bridges it to native ad and game-center SDK calls. Static methods
 * that the JS bridge calls post message codes to a shared Handler, which onCreate creates on the
 * main thread. The Handler then runs the matching action: exit, jump, reward video,
 * interstitial-style native ad with or without a banner, showing or hiding the banner or icon, or
 * the privacy screen. Ad views are added on top of the GL view with addContentView. Results return
 * to JS through toScript on the GL thread. Lifecycle callbacks are forwarded to SDKWrapper.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.game.shenlanprivacy.PrivacyPolicyActivity;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.lwy.bdjdaq.nearme.gamecenter.R;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Extends Cocos2dxActivity, so the GL surface from onCreateView is the base content and every ad
 * layout added here is stacked above it.
 */
public class AppActivity extends Cocos2dxActivity {

    private static final String TAG = "BannerActivity";
    private BannerAd mBannerAd;

    /**
     * 退出
     */
    public final static int HANDLER_Exit = 101;
    /**
     * 跳转
     */
    public final static int HANDLER_Jump = 102;
    /**
     * 显示视频广告
     */

    public final static int HANDLER_Video = 103;

    /**
     * 显示插屏广告
     */

    public final static int HANDLER_ImageAd = 104;
    /**
     * Message codes run 101 to 110 and each is distinct, because the handleMessage switch keys its
     * action on msg.what alone; a new action needs a new unused code and a matching case.
     */
    public final static int HANDLER_ShowBanner = 105;
    public final static int HANDLER_HideBanner = 106;
    public final static int HANDLER_ShowPrivacy = 107;
    public final static int HANDLER_ShowIcon = 108;
    public final static int HANDLER_HideIcon = 109;
    public final static int HANDLER_ImageAdNoBanner = 110;
    /**
     * Created lazily on the first showInstlAd call and reused after that, so its listener is
     * registered only once.
     */
    private NativeAd mNativeInstl = null;
    /**
     * Holds the first ad from the latest successful mNativeInstl load; showInit reads it to fill
     * instlView.
     */
    private INativeAdData instlItem = null;
    private View instlView;
    protected AQuery mInstlQuery = null;
    /**
     * Full-width container for the native advance ad, built in initView and kept GONE until showAd
     * has valid data.
     */
    LinearLayout adMiniLayout;
    private AQuery mAQuery;

    // ///////////////////////////////////////////////////////////
    // 开放给JS调用
    // ///////////////////////////////////////////////////////////
    public static void videoPlay() {
        // Each static entry point sets only msg.what and posts to the static handler, so the UI
        // work runs on the main thread and not on the JS caller's thread. handler is assigned in
        // onCreate, so these methods must not be called before then or sendMessage fails on null.
        Log.d("ffffffff", "播放视频");
        Message handlermessage = new Message();
        handlermessage.what = HANDLER_Video;
        handler.sendMessage(handlermessage); // 告诉主线程执行任务
    }

    public static void showImageAd() {
        Log.d("ffffffff", "显示插屏");
        Message handlermessage = new Message();
        handlermessage.what = HANDLER_ImageAd;
        handler.sendMessage(handlermessage); // 告诉主线程执行任务
    }

    public static void showImageAdNoBanner() {
        Log.d("ffffffff", "显示不带banner的插屏");
        Message handlermessage = new Message();
        handlermessage.what = HANDLER_ImageAdNoBanner;
        handler.sendMessage(handlermessage); // 告诉主线程执行任务

    }

    public static void clickMoreGame() {
        Log.d("ffffffff", "跳转更多游戏");
        Message handlermessage = new Message();
        handlermessage.what = HANDLER_Jump;
        handler.sendMessage(handlermessage); // 告诉主线程执行任务
    }

    public static void showPrivacyByCocos() {
        Log.d("ffffffff", "显示隐私协议");
        Message handlermessage = new Message();
        handlermessage.what = HANDLER_ShowPrivacy;
        handler.sendMessage(handlermessage); // 告诉主线程执行任务
    }

    public static void showBanner() {
        Log.d("ffffffff", "显示banner");
        Message handlermessage = new Message();
        handlermessage.what = HANDLER_ShowBanner;
        handler.sendMessage(handlermessage); // 告诉主线程执行任务
    }

    public static void hideBanner() {
        Log.d("ffffffff", "显示banner");
        Message handlermessage = new Message();
        handlermessage.what = HANDLER_HideBanner;
        handler.sendMessage(handlermessage); // 告诉主线程执行任务
    }

    public static void onSdkExit() {
        Log.d("ffffffff", "退出监听");
        Message handlermessage = new Message();
        handlermessage.what = HANDLER_Exit;
        handler.sendMessage(handlermessage); // 告诉主线程执行任务
    }

    public static void showIcon() {
        Message handlermessage = new Message();
        handlermessage.what = HANDLER_ShowIcon;
        handler.sendMessage(handlermessage); // 告诉主线程执行任务
    }

    public static void hideIcon() {
        Message handlermessage = new Message();
        handlermessage.what = HANDLER_HideIcon;
        handler.sendMessage(handlermessage); // 告诉主线程执行任务
    }

    /**
     * Shared by the static entry points and the live activity; each onCreate that gets past the
     * isTaskRoot check replaces it with a new handler bound to that instance.
     */
    static Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second instance that is not the task root returns at once, skipping SDK init, login,
        // handler creation and ad setup; onDestroy makes the same check so teardown matches.
        if (!isTaskRoot()) {
            return;
        }
        // SDKWrapper is initialised before login and before any lifecycle forwarding below relies
        // on it.
        SDKWrapper.getInstance().init(this);
        //登录
        GameCenterSDK.getInstance().doLogin(this,new ApiCallback(){
            @Override
            public void onSuccess(String data) {
                Log.d("ffffffff","登录成功===========");
            }

            @Override
            public void onFailure(String data, int code) {
                Log.d("ffffffff","登录失败===========");
            }
        });
        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so every case below may touch views.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Log.e("test", "msg.what " + msg.what);
                switch (msg.what) {


                    // The exit callback's exitGame finishes the activity; if the SDK never calls
                    // exitGame, the activity stays open.
                    case HANDLER_Exit:
                        GameCenterSDK.getInstance().onExit(AppActivity.this, new GameExitCallback() {
                            @Override
                            public void exitGame() {
                                AppActivity.this.finish();
                            }
                        });
                        break;

                    case HANDLER_Jump:
                        GameCenterSDK.getInstance().jumpLeisureSubject();
                        break;

                    // Each video request builds a new RewardVideoAd and loads it; the video shows
                    // only when its load succeeds.
                    case HANDLER_Video:
                        video_init();
                        break;
                    // The two interstitial cases differ only in the isShowBanner flag, which
                    // decides whether closing the ad brings back the banner and icon.
                    case HANDLER_ImageAd:

                        initData();
                        break;
                    case HANDLER_ImageAdNoBanner:
                        initDataNoBanner();
                        break;
                    case HANDLER_ShowBanner:
                        ShowBannerAD();
                        break;
                    case HANDLER_HideBanner:
                        CloseBannerAD();
                        break;
                    case HANDLER_ShowPrivacy:
                        showPrivacy();
                        break;
                    case HANDLER_ShowIcon:
                        MyOppoSdk.getInstance().initNativeIcon();
                        break;
                    case HANDLER_HideIcon:
                        MyOppoSdk.getInstance().hideadicon();
                        break;

                }
            }
        };
        //初始化图片加载器
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // ImageLoader must be initialised before initView and any showAd call, because showImage
        // uses its singleton.
        initView();
        //初始化oppo广告
        MyOppoSdk.getInstance().setADContext(this);
        // The ad helpers get this activity as context before initNativeBanner and initNativeIcon,
        // which come after.
        MyOppoSdkXin.getInstance().setAdActivity(this);
        MyOppoSdkXin.getInstance().initNativeBanner();
        MyOppoSdk.getInstance().initNativeIcon();
    }

    private void showPrivacy() {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    /**
     * Builds the hidden overlay that showAd later fills, so the view lookups in showAd find their
     * targets.
     */
    private void initView() {

        //       1:获取窗口管理器,通过getSystemService来得到WindowManager实例
        WindowManager wm = (WindowManager) this
                .getSystemService(this.WINDOW_SERVICE);
        //       2:通过创建一个display的方式获取到窗口的高宽信息
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenwidth = metrics.widthPixels;
        int screenheight = metrics.heightPixels;

        adMiniLayout = new LinearLayout(this);
        adMiniLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The overlay takes the full screen width and 60% of the height, centred; on a 1080x1920
        // screen that is 1080 by floor(1152.0) = 1152 pixels.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int) Math.floor(screenwidth * 1), (int) Math.floor(screenheight * 0.6));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
        // The overlay is attached before inflation so findViewById below can reach the inflated
        // views through the activity's content tree.
        this.addContentView(adMiniLayout, layoutParams);
        // The inflated layout supplies the ids that showAd fills: img_iv, logo_iv, title_tv,
        // desc_tv, close_iv, click_bn, native_ad_container and adRootLayer.
        View Adview = LayoutInflater.from(adMiniLayout.getContext()).inflate(R.layout.activity_native_advance_text_img_640_320, null);
        if (Adview != null) {
            adMiniLayout.removeAllViews();
            adMiniLayout.addView(Adview);
        }
        mAQuery = new AQuery(this);
        LinearLayout.LayoutParams adRootLayerLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adRootLayerLP.gravity = Gravity.CENTER;
        // adRootLayer is found through the activity after the layout was added; its params are set
        // to fill the overlay and centre the content.
        ViewGroup adRootLayer = findViewById(R.id.adRootLayer);
        adRootLayer.setLayoutParams(adRootLayerLP);

        // Hidden until an ad loads; GONE also keeps it out of layout, so it takes no space over
        // the game.
        adMiniLayout.setVisibility(View.GONE);
    }

    /**
     * Read when the load callback fires, not when the request starts, so a later initData or
     * initDataNoBanner call before the callback changes which mode the earlier ad is shown in.
     */
    private Boolean isShowBanner = false;
    private RewardVideoAd mRewardVideoAd;
    private InterstitialAd mInterstitialAd;

    /**
     * Requests a native advance ad that, once closed, brings back the banner and icon; a failed
     * load falls back to showInstlAd.
     */
    private void initData() {
        isShowBanner = true;
        mNativeAdvanceAd = new NativeAdvanceAd(this, "464076",
                new INativeAdvanceLoadListener() {
                    @Override
                    public void onAdSuccess(List<INativeAdvanceData> adList) {
                        // An empty or null list leaves the overlay hidden and shows nothing, and
                        // it does not trigger the fallback.
                        if (adList != null && adList.size() > 0) {
                            mINativeAdData = adList.get(0);
                            showAd(isShowBanner);
                        }
                    }

                    @Override
                    public void onAdFailed(int errorCode, String errorMsg) {
                        // On load failure the plain native ad path is tried with its own ad id and
                        // layout.
                        showInstlAd();
                    }
                });

        loadAd();
    }

    /**
     * Replaced on every initData or initDataNoBanner call; loadAd always loads the latest
     * instance.
     */
    private NativeAdvanceAd mNativeAdvanceAd;
    private INativeAdvanceData mINativeAdData;

    /**
     * 请求广告
     */
    public void loadAd() {
        // Does nothing if no request has been built yet.
        if (mNativeAdvanceAd != null) {
            mNativeAdvanceAd.loadAd();
        }
    }

    /**
     * 请求广告
     */
    private void initDataNoBanner() {
        // Same flow as initData with isShowBanner false, so closing this ad leaves the banner and
        // icon as they are.
        isShowBanner = false;
        mNativeAdvanceAd = new NativeAdvanceAd(this, "464076",
                new INativeAdvanceLoadListener() {
                    @Override
                    public void onAdSuccess(List<INativeAdvanceData> adList) {
                        if (adList != null && adList.size() > 0) {
                            mINativeAdData = adList.get(0);
                            showAd(isShowBanner);
                        }
                    }

                    @Override
                    public void onAdFailed(int errorCode, String errorMsg) {
                        showInstlAd();
                    }
                });

        loadAd();
    }

    /**
     * Shows the overlay only for valid ad data. It fills image, logo, title, description and
     * button text; missing text becomes an empty string. It then binds the data to its container
     * so the SDK can track clicks.
     */
    public void showAd(Boolean isShowbanner) {
        // Returns before making the overlay visible, so invalid or expired data never shows an
        // empty frame.
        if (mINativeAdData == null || !mINativeAdData.isAdValid()) {//检测广告素材的可用性
            return;
        }

        adMiniLayout.setVisibility(View.VISIBLE);
        // The main image and the logo are each loaded only when present; if they are absent, the
        // ImageViews keep whatever they showed before.
        if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
            String imgUrl = mINativeAdData.getImgFiles().get(0).getUrl();
            showImage(imgUrl, findViewById(R.id.img_iv));
        }

        if (mINativeAdData.getLogoFile() != null) {
            String imgUrl = mINativeAdData.getLogoFile().getUrl();
            showImage(imgUrl, findViewById(R.id.logo_iv));
        }

        mAQuery.id(R.id.title_tv).text(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");
        mAQuery.id(R.id.desc_tv).text(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");

        // The close button's listener captures this call's isShowbanner argument. Closing hides
        // the overlay and, in banner mode, shows the banner and reloads the icon.
        mAQuery.id(R.id.close_iv).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adMiniLayout.setVisibility(View.GONE);
                if (isShowbanner) {
                    ShowBannerAD();
                    MyOppoSdk.getInstance().initNativeIcon();
                }
            }
        });
        mAQuery.id(R.id.click_bn).text(mINativeAdData.getClickBnText() != null ? mINativeAdData.getClickBnText() : "");
        // The interact callbacks are empty, so clicks, shows and errors reported by the SDK have
        // no effect here.
        mINativeAdData.setInteractListener(new INativeAdvanceInteractListener() {
            @Override
            public void onClick() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });

        // Only the views in clickViews report an ad click. With isWholeAdClickable true the whole
        // layout counts; otherwise only the button does.
        NativeAdvanceContainer adContainer = findViewById(R.id.native_ad_container);
        // The button is always a click view; with isWholeAdClickable true, the whole overlay is
        // added and made clickable as well.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(findViewById(R.id.click_bn));
        if (isWholeAdClickable) {
            adMiniLayout.setClickable(true);
            clickViews.add(adMiniLayout);
        } else {
            adMiniLayout.setClickable(false);
        }
        // The container from the inflated layout and the click list go to the SDK together;
        // bindToView is called after the click list is complete.
        mINativeAdData.bindToView(this, adContainer, clickViews);
    }

    //整个广告区域是否可点击
    private Boolean isWholeAdClickable = true;


    /**
     * Loads asynchronously through the ImageLoader singleton, which onCreate initialised.
     */
    private void showImage(String url, ImageView imageView) {
        //加载图片
        ImageLoader.getInstance().displayImage(url, imageView);


    }

    /**
     * Fallback ad path. Each call inflates a new copy of the ad layout and adds a new centred
     * wrapper to the content view. It then starts a load; the view stays invisible until an ad
     * arrives.
     */
    private void showInstlAd() {
        Log.e("vivo native ad", "==========================showInstlAd");
        instlView = View.inflate(this,
                R.layout.activity_native_advance_text_img_640_320, null);
        mInstlQuery = new AQuery(instlView);

        //添加广告视图
        LinearLayout rootview = new LinearLayout(this);
        rootview.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
        this.addContentView(rootview, layoutParams);
        LinearLayout rootbottomview = new LinearLayout(this);
        rootbottomview.setGravity(Gravity.CENTER_HORIZONTAL);
        rootview.addView(rootbottomview);
        rootbottomview.addView(instlView);

        // INVISIBLE instead of GONE keeps the layout's space while the load is pending.
        instlView.setVisibility(View.INVISIBLE);
        // The listener is created once but reads the instlView field when it fires, so it fills
        // whichever view the latest call inflated.
        if (mNativeInstl == null) {

            mNativeInstl = new NativeAd(this, "463981", new INativeAdListener() {

                @Override
                public void onAdSuccess(List<INativeAdData> adList) {

                    Log.e("vivo native ad", "onAdSuccess"+adList.size());
                    // Only the first ad in the list is used; an empty list just logs and leaves
                    // the view invisible.
                    if (adList!=null&&adList.size()>0) {
                        instlView.setVisibility(View.VISIBLE);
                        instlItem = adList.get(0);
                        showInit();

                    } else {
                        //没有广告
                        Log.e("vivo native ad", "NOADReturn1");
                    }


                }

                @Override
                public void onAdFailed(NativeAdError error) {
                    //没有广告
                    Log.e("vivo native ad", "NOADReturn + "+error.getMsg());
                }

                @Override
                public void onAdError(NativeAdError error, INativeAdData adData) {
                    //没有广告
                    Log.e("vivo native ad", "NOADReturn + "+error.getMsg());
                }

            });

        }
        // A load is started on every call, whether or not the ad object is new.
        mNativeInstl.loadAd();

    }

    /**
     * Fills instlView from instlItem through mInstlQuery, reports the impression, and wires the
     * click and close buttons; with a null item nothing happens.
     */
    private void showInit() {
        if (instlItem != null) {

            Log.e("test", "instlItem.getIconUrl()");
            if (instlItem.getImgFiles() != null && instlItem.getImgFiles().size() > 0) {
                Log.e("test", "instlItem.getIconUrl()" + instlItem.getImgFiles().get(0).getUrl());

                // AQuery's image(url, memCache, fileCache) form: this skips the memory cache and
                // uses the file cache.
                mInstlQuery.id(R.id.img_iv).image(instlItem.getImgFiles().get(0).getUrl(),
                        false, true);
            }

            mInstlQuery.id(R.id.title_tv).text(instlItem.getTitle());
            mInstlQuery.id(R.id.desc_tv).text(instlItem.getDesc());
            mInstlQuery.id(R.id.click_bn).text(instlItem.getClickBnText() != null ? instlItem.getClickBnText() : "");

            // The impression is reported after the text is set, while the view is already visible
            // from onAdSuccess.
            instlItem.onAdShow(instlView);

            mInstlQuery.id(R.id.click_bn).clicked(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The click is forwarded to the ad item with the clicked view.
                    instlItem.onAdClick(v);
                }

            });
            mInstlQuery.id(R.id.close_iv).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing only hides the view; it stays attached, and a later showInstlAd adds
                    // another copy.
                    instlView.setVisibility(View.INVISIBLE);
                }
            });

        }
    }

    /**
     * Builds a new reward video ad for each request and plays it as soon as the load succeeds. A
     * completed play notifies JS through cc.videoPlaySuccess; a load failure with an error code
     * shows a short toast.
     */
    public void video_init() {
        Log.e("sun", "初始化");

        mRewardVideoAd = new RewardVideoAd(AppActivity.this, "464069", new IRewardVideoAdListener() {

            @Override
            public void onVideoPlayStart() {
                // 开始播放
            }

            @Override
            public void onVideoPlayError(String errMsg) {
                // 发生错误
                Log.e("sun", errMsg);
            }

            // The JS success callback fires on full playback, not on onReward or onVideoPlayClose,
            // which do nothing.
            @Override
            public void onVideoPlayComplete() {
                // 完成播放
                toScript("cc.videoPlaySuccess();");
            }

            @Override
            public void onVideoPlayClose(long playTime) {
                // 关闭播放


            }

            @Override
            public void onReward(Object... args) {

            }

            @Override
            public void onAdFailed(String errMsg) {//加载失败
            }

            @Override
            public void onAdSuccess() {//准备播放
                //当sdk广告加载成功时回调
                Log.e("sun", "adsuccess");
                // Even after a successful load, showAd runs only when isReady is true; otherwise
                // the request ends with a log and JS gets no callback.
                boolean isReady = mRewardVideoAd.isReady();
                if (isReady) {
                    //show play
                    mRewardVideoAd.showAd();
                } else {
                    Log.e("Sun", "Can`t play this video");
                }

            }

            @Override
            public void onAdClick(long clickTime) {
                //广告点击

            }

            @Override
            public void onAdFailed(int errorCode, String errMsg) {
                Log.e("sun", errMsg);
                // Only the overload with an error code shows the toast; the string-only onAdFailed
                // does nothing.
                Toast.makeText(AppActivity.this, "暂无广告", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLandingPageClose() {

            }

            @Override
            public void onLandingPageOpen() {

            }
        });

        // The fetch times out after 3000 ms, that is 3 seconds.
        RewardVideoAdParams mRVAdParams = new RewardVideoAdParams.Builder()
                .setFetchTimeout(3000).build();
        mRewardVideoAd.loadAd(mRVAdParams);

    }

    /**
     * 广告容纳器
     */
    private RelativeLayout mAdContainer;

    /**
     * Adds a bottom-anchored banner container holding the SDK banner view and starts loading it;
     * the container stays GONE here, and nothing in this method makes it visible.
     */
    private void InitBanner() {

        //添加广告视图
        LinearLayout rootview = new LinearLayout(this);
        rootview.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Full width, wrap-content height, centred horizontally at the bottom of the screen.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        this.addContentView(rootview, layoutParams);
        View bannerView = getLayoutInflater().inflate(R.layout.activity_banner, null);
        rootview.addView(bannerView);
        mAdContainer = findViewById(R.id.ad_container);
        // Hidden at once so the empty container does not cover the game before an ad is shown.
        mAdContainer.setVisibility(View.GONE);
        mBannerAd = new BannerAd(this, "430243");
        mBannerAd.setAdListener(new IBannerAdListener() {
            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(String errMsg) {
                Log.d("ffffffffbanner失败", errMsg);
            }

            @Override
            public void onAdFailed(int errorCode, String errMsg) {
                Log.d("ffffffffbanner失败", errMsg);
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdClick() {

            }
        });
        // The banner view is added only if the SDK returns one; the load is requested either way.
        View adView = mBannerAd.getAdView();
        if (adView != null) {
            RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            bannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            mAdContainer.addView(adView, bannerLayoutParams);
        }
        mBannerAd.loadAd();
    }

    /**
     * The banner shown and hidden through the handler is the MyOppoSdkXin native banner that
     * onCreate set up, not mBannerAd.
     */
    private void ShowBannerAD() {
        MyOppoSdkXin.getInstance().showNativeBanner();
    }

    private void CloseBannerAD() {
        MyOppoSdkXin.getInstance().hideNativeBanner();
    }


    // 调用JS脚本
    public void toScript(final String valueTemp) {

        // evalString runs on the GL thread through runOnGLThread because that thread runs the JS
        // engine; calling it from the UI thread would race the engine.
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(valueTemp);
            }
        });
    }


    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Arguments are red, green, blue, alpha, depth, stencil: an RGB565 surface with no alpha,
        // a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        // SDKWrapper gets the surface before it is returned to Cocos2dxActivity.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the isTaskRoot check in onCreate, so SDKWrapper is torn down only by an instance
        // that initialised it.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        // Start, back, configuration and saved-state events reach SDKWrapper before super; the
        // other lifecycle events reach it after super.
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back key down the game-center exit flow starts; the event is still passed on to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GameCenterSDK.getInstance().onExit(AppActivity.this, new GameExitCallback() {
                @Override
                public void exitGame() {
                    AppActivity.this.finish();
                }
            });
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back-key event is consumed here and returns true without calling super. The exit
        // flow starts only on ACTION_UP, so one press triggers it once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                GameCenterSDK.getInstance().onExit(AppActivity.this, new GameExitCallback() {
                    @Override
                    public void exitGame() {
                        AppActivity.this.finish();
                    }
                });
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
}
