/*
 * Hosts the Cocos2d-x game and connects it to the account, payment and rewarded-video ad SDKs.
 * onCreate stores the activity in the static app field, initializes the SDKs, registers the result
 * notifiers and starts the ad mediation; the static methods reach the activity only through app,
 * so they depend on onCreate having run. Requests go out through User, Payment, Sdk and
 * MMAdRewardVideo, and their outcomes come back through notifiers and ad listeners, which evaluate
 * script calls on the Main component of the Canvas node on the GL thread. The static fields
 * roleInfo, goodID and rewardVideoAd carry state from a request to its callback, so setUserInfo
 * has to run before pay, and an ad has to load before showAd shows it. Most lifecycle overrides
 * forward to Sdk or SDKWrapper.
 */
package com.ixvarex.galaxysurvivalio.mi;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.qumixiaomi.Payment;
import com.qumixiaomi.Platform;
import com.qumixiaomi.Sdk;
import com.qumixiaomi.User;
import com.qumixiaomi.entity.GameRoleInfo;
import com.qumixiaomi.entity.OrderInfo;
import com.qumixiaomi.entity.UserInfo;
import com.qumixiaomi.notifier.ExitNotifier;
import com.qumixiaomi.notifier.InitNotifier;
import com.qumixiaomi.notifier.LoginNotifier;
import com.qumixiaomi.notifier.LogoutNotifier;
import com.qumixiaomi.notifier.PayNotifier;
import com.qumixiaomi.notifier.SwitchAccountNotifier;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.List;
import java.util.Locale;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {

    /**
     * Set only by onCreate of the task-root instance; every static method uses it for threads,
     * system services and starting activities.
     */
    public static AppActivity app;
    public static Vibrator myVibrator;

    public static final String KEY_AD_REQUEST_ID = "ad_request_id";

    private Context mContext;

    /**
     * Built by setUserInfo and read by pay, both as the order's extras parameter and as the role
     * handed to Payment; it stays null until setUserInfo runs.
     */
    private static GameRoleInfo roleInfo;

    private static boolean isLogin = false;

    private static String APPID = "YOUR_MIMO_APP_ID";
    private static String AD_ID = "YOUR_REWARD_AD_SLOT_ID";

    private static MMRewardVideoAd rewardVideoAd;

    private static String TAG= "quickLog";

    /**
     * Goods ID from the most recent pay call, without the x prefix; a second pay before the
     * success callback overwrites it.
     */
    private static String goodID = "0";


    /**
     * Passed to Platform.setIsLandScape in onCreate and never changed here, so the SDK always
     * receives false.
     */
    boolean isLandscape = false;

    /**
     * Opens a fixed web page with ACTION_VIEW in whatever app handles it; arg is ignored.
     */
    public static void checkCode(String arg){

        // 创建一个Intent对象，并设置它的动作（在这里是打开浏览器）
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // 设置要打开的URL
        Uri url = Uri.parse("https://beian.miit.gov.cn/#/home");
        intent.setData(url);

        // 检查是否有应用程序可以处理这个Intent
        if (intent.resolveActivity(app.getPackageManager()) != null) {
            // Skipping startActivity when nothing resolves the intent avoids the
            // ActivityNotFoundException that startActivity would throw.
            app.startActivity(intent);
        }

    }

    /**
     * When the platform shows its own exit dialog the SDK exit runs directly; otherwise a local
     * confirm dialog runs it only on the positive button, and the negative button just dismisses
     * the dialog.
     */
    private void exit(String arg){

        if (Platform.getInstance().isShowExitDialog()) {

            Sdk.getInstance().exit(this);

        } else {

            new AlertDialog.Builder(this)
                    .setTitle("退出")
                    .setMessage("是否退出游戏?")

                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override

                        public void onClick(DialogInterface dialog, int which) {

                            // The exit result comes back through the ExitNotifier registered in
                            // initQkNotifiers, whose success handler finishes this activity.
                            Sdk.getInstance().exit(AppActivity.this);

                        }

                    })

                    .setNegativeButton("取消", null)

                    .show();

        }
    }

    /**
     * Joins language and country in lower case with an underscore, so a zh-CN default locale gives
     * zh_cn, and a locale with no country gives a trailing underscore, such as en_.
     */
    public static String getLanguage() {
        String language = Locale.getDefault().getLanguage().toLowerCase();
        String country = Locale.getDefault().getCountry().toLowerCase();
        String varLanguage = language+"_"+country;
        Log.d("Language**:", varLanguage);
        return varLanguage;
    }

    /**
     * Runs on the calling thread, unlike startLoginActivity, which posts login to the UI thread;
     * the result arrives through the LogoutNotifier.
     */
    public static void logout(String arg) {

        User.getInstance().logout(app);

    }



    /**
     * The three ad result helpers ignore their argument and post a call on the Main component to
     * the GL thread, where Cocos2d-x evaluates script; this one is reached when an ad closes or
     * fails while showing.
     */
    public static void onCloseAd(String arg){

        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find('Canvas');node.getComponent('Main').closeAdReward()");

            }
        });
    }

    /**
     * Reached only from onAdReward, so the script is granted the reward on the SDK's reward
     * callback and not on close.
     */
    public static void onCompletedAd(String arg){

        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find('Canvas');node.getComponent('Main').getAdReward()");

            }
        });
    }

    /**
     * Reached when a load ends with no ad or with an error, before anything is shown.
     */
    public static void onFailAd(String arg){

        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find('Canvas');node.getComponent('Main').getAdFail()");

            }
        });

    }

    /**
     * Expects a JSON object with keys cpOrder, id, des and price; a missing key throws
     * JSONException, and a price that does not parse as a number throws NumberFormatException.
     */
    public static void pay(String arg) throws JSONException {

        JSONObject json = new JSONObject(arg);

        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(json.getString("cpOrder"));// 订单ID

        // Example: id 7 becomes goods ID x7 for the SDK, while goodID keeps the bare 7 for the
        // success callback.
        orderInfo.setGoodsID("x"+json.getString("id"));// 商品ID
        orderInfo.setGoodsName(json.getString("des"));// 商品的名称
        orderInfo.setGoodsDesc(json.getString("des"));// 商品的描述信息

        // The same price fills both amount and unit price, and count is 1, so price 6 gives amount
        // 6.0 for one item.
        orderInfo.setAmount(Double.parseDouble(json.getString("price")));// 金额
        orderInfo.setPrice(Double.parseDouble(json.getString("price")));// 金额

        // roleInfo is dereferenced here, so setUserInfo must have run first.
        Log.d(TAG, "setExternalParams: "+roleInfo.getGameRoleID());

        orderInfo.setExtrasParams(roleInfo.getGameRoleID());

        orderInfo.setCount(1);// 商品数量

        // Stored before the payment starts so that the PayNotifier success handler can report
        // which item was bought.
        goodID = json.getString("id");
        // The result arrives through the PayNotifier: success calls checkPay with goodID and the
        // SDK order ID, while cancel and failure both call pay_fail.
        Payment.getInstance().pay(app, orderInfo, roleInfo);
    }

    /**
     * Unlike the other bridge helpers it takes no argument; it reports privacyFail to the Main
     * component on the GL thread.
     */
    public static void privacyFail(){

        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find('Canvas');node.getComponent('Main').privacyFail()");

            }
        });

    }

    /**
     * Ends the whole process with System.exit(0) posted to the UI thread; arg is ignored.
     */
    public static void reboot(String arg){
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        });
    }

    public static void setToFront(String arg){

        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ActivityManager mActivityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
                // Scans at most 100 running tasks and logs the package name of the first one whose
                // top activity belongs to this app; the loop only logs.
                List<ActivityManager.RunningTaskInfo> list = mActivityManager.getRunningTasks(100);
                for (ActivityManager.RunningTaskInfo info : list) {
                    if (info.topActivity.getPackageName().equals(app.getPackageName())) {
                        String topActivity = info.topActivity.getPackageName();
                        Log.d("topActivity**:",topActivity);
                        break;
                    }
                }

            }
        });

    }

    /**
     * Each call creates a new MMAdRewardVideo and loads a fresh ad, then shows it as soon as it
     * loads; the 1080 by 1920 sizes and rewardCount 5 reach the SDK only through MMAdConfig.
     */
    public static void startAd(String arg){

        // 1. 初始化 MMAdConfig
        MMAdConfig adConfig = new MMAdConfig();
        // 2. 设置广告是否支持 DeepLink
        adConfig.supportDeeplink = true;
        // 3. 设置广告的图片与视图宽高
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.rewardCount = 5;

        adConfig.setRewardVideoActivity(app);

        // 1. 使用 Activity 实例化 MMAdRewardVideo，传入广告位 ID
        MMAdRewardVideo rewardedVideoAd = new MMAdRewardVideo(app, AD_ID);

        // 2. 调用 onCreate
        rewardedVideoAd.onCreate();
        rewardedVideoAd.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                if (ad != null)
                {
                    // Kept in a static field so showAd can reach it; a later load replaces it.
                    rewardVideoAd = ad;
                    // showAd returns at once when rewardVideoAd is null, which this branch has
                    // just ruled out.
                    app.showAd(app);
                }else{
                    // A successful request with no fill is treated like a load error, so the
                    // script receives getAdFail in both cases.
                    onFailAd("1");
                    Log.e(TAG, "广告请求成功，但无填充");
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                onFailAd("1");
                Log.e(TAG, "广告加载失败" + error.toString());
            }
        });
    }

    /**
     * Login runs on the UI thread; the LoginNotifier sends the token and UID through getUserPara
     * on success and loginFail on cancel or failure.
     */
    public static void startLoginActivity(String arg){

        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().login(app);
            }
        });

    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast, used by onKeyDown; 0
     * means no press yet.
     */
    private long exitTime = 0;
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed on both down and up without reaching super, and the SDK exit runs once
        // per press, on ACTION_UP.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            if (event.getAction() == KeyEvent.ACTION_UP ) {
                Sdk.getInstance().exit(app);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 请勿删除，SDK ActivityResult环节需要用到
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * SDK生命周期 请勿删除
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Here the wrapper is told before super, unlike the Sdk forwards in the other lifecycle
        // methods, which call super first.
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }


    /**
     * milliSeconds goes straight to Vibrator.vibrate, and myVibrator is assigned in onCreate, so
     * this depends on onCreate having run.
     */
    public static void vibrate(int milliSeconds) {
        myVibrator.vibrate(milliSeconds);
    }

    /**
     * 请勿删除 SDK生命周期
     *
     * @param savedInstanceState
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * 请勿删除 SDK生命周期
     *
     * @param savedInstanceState
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onSaveInstanceState(savedInstanceState);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * 请勿删除 SDK生命周期
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-root instance returns right after super and leaves app, the SDKs, the notifiers
        // and the vibrator as they were.
        if (!isTaskRoot()) {
            return;
        }
        app = this;
        mContext = this.getApplicationContext();
        SDKWrapper.getInstance().init(this);
        Sdk.getInstance().onCreate(this);
        Platform.getInstance().setIsLandScape(isLandscape);



        // The outcome of init goes to the InitNotifier registered by initQkNotifiers on the next
        // line.
        Sdk.getInstance().init(app,"YOUR_PRODUCT_CODE","YOUR_PRODUCT_KEY");
        app.initQkNotifiers();

        myVibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        initAdSdk();
    }


    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
        // The surface format matches the 8-bit red, green, blue and alpha channels requested from
        // EGL above.
        glSurfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
        // Layers this surface above other surface views of the window while keeping it behind the
        // window itself.
        glSurfaceView.setZOrderMediaOverlay(true);
        // The wrapper receives the view before it is returned to Cocos2dxActivity.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
        return glSurfaceView;
    }

    /**
     * 请勿删除 SDK生命周期
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Sdk.getInstance().onDestroy(this);
    }


    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // Two presses within 2000 ms exit: with exitTime 10000, a press at 11500 (1500 ms
            // later) calls the SDK exit, while one at 12500 (2500 ms later) shows the toast again
            // and resets exitTime.
            if (currentTime - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                Sdk.getInstance().exit(app);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 请勿删除 SDK生命周期
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Sdk.getInstance().onNewIntent(intent);
    }

    /**
     * 请勿删除 SDK生命周期
     */
    @Override
    protected void onPause() {
        super.onPause();
        Sdk.getInstance().onPause(this);
    }

    /**
     * 权限被拒绝时清除隐私同意标记并关闭页面
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and an empty result leaves the flag alone. Resetting
        // AgreePrivacy to "0" makes privacy consent pending again. commit writes synchronously
        // before finish.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {

            SharedPreferences sp = getSharedPreferences("Setting", MODE_PRIVATE);

            SharedPreferences.Editor editor = sp.edit();

            editor.putString("AgreePrivacy", "0");

            editor.commit();

            finish();

        }
    }

    /**
     * 请勿删除 SDK生命周期
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Sdk.getInstance().onRestart(this);
    }

    /**
     * 请勿删除 SDK生命周期
     */

    @Override
    protected void onResume() {
        super.onResume();

        Sdk.getInstance().onResume(this);
    }


    /**
     * 请勿删除 SDK生命周期
     */

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("初始化:", "初始化");
        Sdk.getInstance().onStart(this);
    }

    /**
     * 请勿删除 SDK生命周期
     */

    @Override
    protected void onStop() {
        super.onStop();
        Sdk.getInstance().onStop(this);
    }

    /**
     * Sends the login result to the Main component on the GL thread.
     */
    public void getUserPara(String token,String uid){

        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // 将登陆用户的token和uid传给游戏
                Log.d("Uid**:",uid);
                // JSONObject.quote wraps each value in double quotes and escapes characters inside
                // it, so a token ab"c is emitted as "ab\"c" and stays one string literal in the
                // evaluated statement.
                Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find('Canvas');node.getComponent('Main').getUserPara("+JSONObject.quote(token)+","+JSONObject.quote(uid)+")");
            }
        });
    }

    /**
     * Initializes the ad mediation with APPID and the app name from resources, debug off; success
     * and failure are only logged, and startAd does not check either.
     */
    private void initMiMoNewSdk() {

        MiMoNewSdk.init(getApplicationContext(), APPID , getString(R.string.app_name), new MIMOAdSdkConfig.Builder()
                        .setDebug(false).build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "mediation config init success");
                    }

                    @Override
                    public void onFailed(int code) {
                        Log.d(TAG, "mediation config init failed");
                    }
                });
    }

    /**
     * Shows the ad held in rewardVideoAd and does nothing when none has loaded.
     */
    public void showAd(Activity activity){

        if (rewardVideoAd == null)
        {
            return ;
        }

        // The listener is attached before showAd so it receives this showing's callbacks; shown,
        // clicked, skipped and completed are ignored.
        rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd ad) {
                // 代表广告已展示的回调
            }

            @Override
            public void onAdClicked(MMRewardVideoAd ad) {
                // 代表用户点击了可点击广告的回调
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad) {
                // 代表广告的视频被跳过的回调
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad) {
                // 代表广告视频正常播放完成的回调
            }

            @Override
            public void onAdClosed(MMRewardVideoAd ad) {
                // 代表广告被关闭的回调
                onCloseAd("1");

            }

            // A watched ad can therefore send the script both getAdReward and, when it closes,
            // closeAdReward.
            @Override
            public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                // 代表对用户发放奖励的回调
               onCompletedAd("1");
            }

            // An error while showing reaches the script as closeAdReward, the same call as a
            // normal close.
            @Override
            public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                // 代表在广告展示的时候，出现错误的回调
                onCloseAd("1");
            }
        });

        rewardVideoAd.showAd(activity);
    }



    /**
     * Notifies the wrapper, asks the SDK to exit, then runs the default back handling of super.
     */
    public void onBackPressed() {

        SDKWrapper.getInstance().onBackPressed();
        Sdk.getInstance().exit(app);
        super.onBackPressed();

    }

    public static void checkPay(String arg) {
    }

    /**
     * Builds the role sent to the account SDK with fixed server 1, VIP level Vip0 and balance 0,
     * and keeps the same object in roleInfo for pay. Boolean.parseBoolean counts only true, in any
     * letter case, as a complete role; anything else, null included, gives false.
     */
    public static void setUserInfo(String roleid, String roleName, String createrolelevel, String creatRoleTime, String isHasRole) {


        roleInfo = new GameRoleInfo();
        roleInfo.setServerID("1");
        roleInfo.setServerName("通用服务器");
        roleInfo.setGameRoleName(roleName);
        roleInfo.setGameRoleID(roleid);
        roleInfo.setGameUserLevel(createrolelevel);
        roleInfo.setVipLevel("Vip0");
        roleInfo.setGameBalance("0");
        roleInfo.setPartyName("");
        roleInfo.setRoleCreateTime(creatRoleTime);


        Log.d(TAG, roleName);
        Log.d(TAG, roleid);

        boolean isRoleInfoComplete = Boolean.parseBoolean(isHasRole);

        User.getInstance().setGameRoleInfo(app, roleInfo, isRoleInfoComplete);

    }

    /**
     * Registers the init, login, logout, switch-account, pay and exit notifiers in one chain on
     * Platform; login, logout and pay outcomes go back to the script, while switch-account
     * outcomes are only logged.
     */
    private void initQkNotifiers() {
        Platform.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                Log.d("Init:","初始化成功");
            }

            @Override
            public void onFailed(String code, String message) {

                // Each failure reported here starts init again with the same product code and key.
                Sdk.getInstance().init(app,"YOUR_PRODUCT_CODE","YOUR_PRODUCT_KEY");
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {

                // A null user is ignored, so neither isLogin nor the script is updated.
                if (userInfo == null) {
                    return;
                }

                isLogin = true;
                getUserPara(userInfo.getToken(),userInfo.getUID());
            }

            @Override
            public void onCancel() {

                // Cancel and failure both reach the script as loginFail, with no code passed
                // along.
                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find('Canvas');node.getComponent('Main').loginFail()");
                    }
                });

                Log.d("Init:","取消登陆");
            }

            @Override
            public void onFailed(String code, String message) {


                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find('Canvas');node.getComponent('Main').loginFail()");
                    }
                });

                Log.d("登陆失败原因：",code);
            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {

                Log.d("Logout:","注销成功");

                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // The script gets logout('1') on success and logout('2') on failure.
                        Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find('Canvas');node.getComponent('Main').logout('"+"1"+"')");
                    }
                });
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d("注销失败原因：",code);

                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find('Canvas');node.getComponent('Main').logout('"+"2"+"')");
                    }
                });

            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {

                if (userInfo == null) {
                    return;
                }
                Log.d("SwitchAccount:","切换账号成功");
            }

            @Override
            public void onCancel() {
                Log.d("SwitchAccount:","取消切换账号");
            }

            @Override
            public void onFailed(String code, String message) {

                Log.d("切换账号失败:",code);
            }
        }).setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(final String sdkOrderID, String cpOrderID, String extrasParams) {

                Log.d(TAG, "支付成功: sdkorder "+sdkOrderID+"  cpOrder "+cpOrderID+"    extrasParams "+extrasParams);

                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // goodID is read when this runnable runs, so it holds the goods ID of the
                        // latest pay call; cpOrderID and extrasParams are only logged.
                        Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find('Canvas');node.getComponent('Main').checkPay("+JSONObject.quote(goodID)+","+JSONObject.quote(sdkOrderID)+")");
                    }
                });
            }

            @Override
            public void onCancel(String cpOrderID) {
                Log.d("支付取消，cpOrderID:",cpOrderID);

                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cancel and failure both map to pay_fail, without the order ID.
                        Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find('Canvas');node.getComponent('Main').pay_fail()");
                    }
                });

            }

            @Override
            public void onFailed(String cpOrderID, String message, String extrasParams) {

                Log.d("支付失败:", "pay failed,cpOrderID:" + cpOrderID + ",message:" + message);

                app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find('Canvas');node.getComponent('Main').pay_fail()");
                    }
                });
            }
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // This is what finishes the activity after any Sdk exit call made in this class.
                AppActivity.this.finish();
            }

            @Override
            public void onFailed(String code, String message) {
                Log.d("退出失败:",code);
            }
        });
    }

    private void initAdSdk() {
        Log.d(TAG, "start init SDK");

        initMiMoNewSdk();

        // Personalized ads are turned on right after mediation init starts, without waiting for
        // its listener.
        MimoSdk.setPersonalizedAdEnabled(true);
    }

    private static void showUser() {

        Log.d("打开用户协议:","打开用户协议");

        // Opens UserActivity with extra flag set to a, the same launch showPrivacy makes for any
        // argument other than 1.
        final Intent intent = new Intent(app.getApplicationContext(), UserActivity.class);
        intent.putExtra("flag", "a");
        app.startActivity(intent);
    }

    private static void showPrivacy(String arg) {

        Log.d("打开隐私:","打开隐私"+arg);

        // Only the exact string 1 opens PrivacyActivity; any other value opens UserActivity, and a
        // null arg throws at equals.
        if (arg.equals("1")){

            final Intent intent = new Intent(app.getApplicationContext(), PrivacyActivity.class);
            intent.putExtra("flag", "a");
            app.startActivity(intent);

        }else {

            final Intent intent = new Intent(app.getApplicationContext(), UserActivity.class);
            intent.putExtra("flag", "a");
            app.startActivity(intent);
        }

    }

    public static void exitgame(String arg){

        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Like reboot, this ends the process directly, without going through the SDK exit.
                System.exit(0);

            }
        });
    }



}
