/*
 * Drives AppActivity's static entry points the way the game's script calls them and checks the
 * outcomes through Robolectric shadows. Scripts sent back through the JS bridge are read from the
 * bridge's log tag, in order. SDK callbacks are fired directly through the notifiers held by
 * Platform. Started intents, toasts, vibration and preferences are read from the shadows. Test
 * hooks on Payment and MMAdRewardVideo choose whether a pay or ad call succeeds. Each test begins
 * with a freshly set-up activity.
 */
package com.ixvarex.galaxysurvivalio.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.qumixiaomi.Payment;
import com.qumixiaomi.Platform;
import com.qumixiaomi.User;
import com.qumixiaomi.entity.OrderInfo;
import com.qumixiaomi.entity.UserInfo;
import com.qumixiaomi.notifier.ExitNotifier;
import com.qumixiaomi.notifier.LoginNotifier;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * AppActivity's jobs as the game's script reaches them: the static entry points, then the script
 * that comes back through the JS bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private AppActivity activity;

    @Before
    public void createGameScreen() {
        // setup() runs the whole lifecycle up to resumed, so onCreate's SDK set-up and notifier
        // registration are done before every test.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Every script is expected to start with this prefix. For example, main("loginFail()") gives
     * var node=cc.find('Canvas');node.getComponent('Main').loginFail().
     */
    private static String main(String call) {
        return "var node=cc.find('Canvas');node.getComponent('Main')." + call;
    }

    /**
     * Robolectric clears ShadowLog between tests, so index 0 is always this test's first message
     * for the tag.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The scripts that reached the game through the JS bridge, in order. */
    private static List<String> scripts() {
        // Relies on every script evaluated through the bridge being logged under the bridge's TAG.
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    @Test
    public void onCreateSetsUpSdksAndGameViewAndRetriesFailedInit() {
        // onCreate publishes the activity in the static field that the static entry points use.
        assertSame(activity, AppActivity.app);
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        // Exactly one Init: message after setup shows that initialisation ran once.
        assertEquals(Arrays.asList("初始化成功"), logs("Init:"));
        assertTrue(logs("quickLog").contains("mediation config init success"));

        // The retry after a failed init is posted to the main looper rather than run inline, so
        // the second Init: message appears only after idle().
        Platform.getInstance().getInitNotifier().onFailed("-1", "init failed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("初始化成功", "初始化成功"), logs("Init:"));

        ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class);
        // An activity that is not the task root must not take over AppActivity.app. The first
        // activity stays published after the second one's create().
        shadowOf(second.get()).setIsTaskRoot(false);
        second.create();
        assertSame(activity, AppActivity.app);
    }

    @Test
    public void loginHandsTokenAndUidToTheGame() {
        AppActivity.startLoginActivity("");
        // The uid logged under Uid**: is the one the script must end with. The token is unknown to
        // the test, so only the script's prefix and suffix are checked.
        String uid = logs("Uid**:").get(0);
        String script = scripts().get(0);
        assertTrue(script, script.startsWith(main("getUserPara(\"")));
        assertTrue(script, script.endsWith("\",\"" + uid + "\")"));

        LoginNotifier notifier = Platform.getInstance().getLoginNotifier();
        UserInfo quoted = new UserInfo();
        quoted.setToken("to\"ken");
        quoted.setUID("7");
        // A token holding a double quote arrives escaped as to\"ken, so it cannot close the JS
        // string early.
        notifier.onSuccess(quoted);
        notifier.onSuccess(null);
        notifier.onCancel();
        notifier.onFailed("-1", "failed");
        // The null user, the cancel and the failure together add exactly two loginFail() scripts
        // after the two getUserPara scripts.
        assertEquals(Arrays.asList(script, main("getUserPara(\"to\\\"ken\",\"7\")"), main("loginFail()"), main("loginFail()")),
                scripts());

        Platform.getInstance().getSwitchAccountNotifier().onSuccess(quoted);
        assertEquals(Arrays.asList("切换账号成功"), logs("SwitchAccount:"));
        // Switching accounts only logs. The script count stays at the four from the login calls.
        assertEquals(4, scripts().size());
    }

    @Test
    public void logoutReportsSuccessThenFailureWhenNobodyIsLoggedIn() {
        AppActivity.startLoginActivity("");
        AppActivity.logout("");
        AppActivity.logout("");
        List<String> scripts = scripts();
        // subList(1, 3) skips the login's getUserPara script. The first logout reports '1', and
        // the second, with nobody logged in, reports '2'.
        assertEquals(Arrays.asList(main("logout('1')"), main("logout('2')")), scripts.subList(1, 3));
    }

    @Test
    public void setUserInfoHandsTheRoleToTheSdk() {
        AppActivity.setUserInfo("r1", "Hero", "3", "1700000000", "true");
        assertEquals("r1", User.getInstance().getGameRoleInfo().getGameRoleID());
        assertTrue(User.getInstance().isRoleInfoComplete());

        // Only the literal "true" marks the role info complete, so "1" counts as not complete.
        AppActivity.setUserInfo("r1", "Hero", "3", "1700000000", "1");
        assertFalse(User.getInstance().isRoleInfoComplete());
    }

    @Test
    public void payReportsUnpaidThenPaidOrderAndRejectsBadInput() throws Exception {
        AppActivity.setUserInfo("r1", "Hero", "3", "1700000000", "true");
        String order = "{\"cpOrder\":\"c1\",\"id\":\"12\",\"des\":\"Gems\",\"price\":\"6.5\"}";
        AppActivity.pay(order);
        // The Payment stub reports unpaid by default, so the first pay yields pay_fail().
        assertEquals(Arrays.asList(main("pay_fail()")), scripts());

        Payment.getInstance().payNextOrder();
        AppActivity.pay(order);
        String paid = scripts().get(1);
        // \Q...\E matches the prefix literally. [^"]+ then requires a non-empty order id, which
        // the stub generates at random, before the closing quote and bracket.
        assertTrue(paid, paid.matches("\\Q" + main("checkPay(\"12\",\"") + "\\E[^\"]+\"\\)"));
        OrderInfo sent = Payment.getInstance().getLastOrder();
        // The goods id is the order's id prefixed with x, the price string 6.5 is parsed to an
        // amount of 6.5, the count is fixed at 1, and the role id r1 from setUserInfo travels as
        // the extras.
        assertEquals("x12", sent.getGoodsID());
        assertEquals(6.5, sent.getAmount(), 0);
        assertEquals(1, sent.getCount());
        assertEquals("r1", sent.getExtrasParams());

        // Bad input is not caught: a missing des raises JSONException and a non-numeric price
        // raises NumberFormatException, both out of pay.
        assertThrows(JSONException.class, () -> AppActivity.pay("{\"cpOrder\":\"c1\",\"id\":\"12\",\"price\":\"6.5\"}"));
        assertThrows(NumberFormatException.class,
                () -> AppActivity.pay("{\"cpOrder\":\"c1\",\"id\":\"12\",\"des\":\"Gems\",\"price\":\"six\"}"));
    }

    @Test
    public void rewardAdRewardsThenClosesAndReportsFailedLoads() {
        AppActivity.startAd("");
        // A load with no error set first grants the reward and then reports the close, in that
        // order.
        assertEquals(Arrays.asList(main("getAdReward()"), main("closeAdReward()")), scripts());

        MMAdRewardVideo.setNextLoad(MMAdRewardVideo.LOAD_ERROR);
        AppActivity.startAd("");
        MMAdRewardVideo.setNextLoad(MMAdRewardVideo.LOAD_EMPTY);
        AppActivity.startAd("");
        // A load error and an empty load both end in getAdFail(). subList(2, 4) skips the first
        // ad's two scripts.
        assertEquals(Arrays.asList(main("getAdFail()"), main("getAdFail()")), scripts().subList(2, 4));
    }

    @Test
    public void privacyFailTellsTheGame() {
        AppActivity.privacyFail();
        assertEquals(Arrays.asList(main("privacyFail()")), scripts());
    }

    @Test
    public void checkCodeOpensTheFilingSiteOnlyWhenABrowserIsThere() {
        AppActivity.checkCode("");
        // With nothing able to handle the VIEW intent, checkCode starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://beian.miit.gov.cn/#/home"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // The resolver is registered for exactly this intent, so checkCode must build the same
        // action and URI for it to resolve.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
        AppActivity.checkCode("");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(view.getData(), started.getData());
    }

    @Test
    public void getLanguageIsLanguageAndCountryInLowerCase() {
        Locale before = Locale.getDefault();
        try {
            // The expected value is language and country joined by an underscore and lower-cased:
            // zh and CN become zh_cn. The finally block restores the default locale so later tests
            // are unaffected.
            Locale.setDefault(Locale.CHINA);
            assertEquals("zh_cn", AppActivity.getLanguage());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void vibrateRunsTheVibratorForTheGivenTime() {
        AppActivity.vibrate(250);
        // The milliseconds passed in reach the vibrator unchanged.
        assertEquals(250, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void setToFrontLogsThePackageWhenThisAppTopsATask() {
        ActivityManager.RunningTaskInfo other = new ActivityManager.RunningTaskInfo();
        other.topActivity = new ComponentName("com.example.other", "Other");
        ActivityManager.RunningTaskInfo ours = new ActivityManager.RunningTaskInfo();
        ours.topActivity = new ComponentName(activity, AppActivity.class);
        // Two running tasks: one topped by another package and one by this activity. Only the
        // second should be logged.
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(other, ours));

        AppActivity.setToFront("");
        // Exactly one entry shows the other package's task was skipped.
        assertEquals(Arrays.asList(activity.getPackageName()), logs("topActivity**:"));
    }

    /** Replaces the registered exit notifier with one that counts calls and then hands them on. */
    private static int[] countExits() {
        // The notifier is captured before it is replaced so that every call can still reach it,
        // and finishing on success keeps working.
        final ExitNotifier registered = Platform.getInstance().getExitNotifier();
        // A one-element array lets the anonymous class change the count, because it can only
        // capture effectively final locals.
        final int[] exits = {0};
        Platform.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                exits[0]++;
                registered.onSuccess();
            }

            @Override
            public void onFailed(String code, String message) {
                // Failures are passed on but not counted.
                registered.onFailed(code, message);
            }
        });
        return exits;
    }

    @Test
    public void backAsksTheSdkToExitAndFinishesOnItsSuccess() {
        int[] exits = countExits();
        // The key-down alone must not trigger an exit. The exit request comes on the matching
        // key-up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, exits[0]);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, exits[0]);
        assertTrue(activity.isFinishing());

        AppActivity second = Robolectric.buildActivity(AppActivity.class).setup().get();
        // A newly built activity registers its notifiers again, so the counter is installed after
        // each build, with a fresh count.
        exits = countExits();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        second.onKeyDown(KeyEvent.KEYCODE_BACK, down);
        // The toast is shown through the main looper, so idle() must run before reading it. The
        // first press only warns, and the second press exits.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertEquals(0, exits[0]);
        second.onKeyDown(KeyEvent.KEYCODE_BACK, down);
        assertEquals(1, exits[0]);
        assertTrue(second.isFinishing());

        AppActivity third = Robolectric.buildActivity(AppActivity.class).setup().get();
        exits = countExits();
        // onBackPressed asks the SDK to exit straight away, with no warning toast.
        third.onBackPressed();
        assertEquals(1, exits[0]);
        assertTrue(third.isFinishing());
    }

    @Test
    public void deniedPermissionClearsPrivacyConsentAndFinishes() {
        String[] permissions = {"android.permission.CAMERA"};
        // 0 is PackageManager.PERMISSION_GRANTED. A granted result leaves the AgreePrivacy
        // preference unwritten and the activity running.
        activity.onRequestPermissionsResult(1, permissions, new int[]{0});
        assertFalse(activity.getSharedPreferences("Setting", Context.MODE_PRIVATE).contains("AgreePrivacy"));
        assertFalse(activity.isFinishing());

        // -1 is PERMISSION_DENIED. A denial stores "0" under AgreePrivacy in the Setting
        // preferences and finishes the activity.
        activity.onRequestPermissionsResult(1, permissions, new int[]{-1});
        assertEquals("0", activity.getSharedPreferences("Setting", Context.MODE_PRIVATE).getString("AgreePrivacy", null));
        assertTrue(activity.isFinishing());
    }
}
