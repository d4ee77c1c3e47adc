package com.selvevik.game.api;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import com.data.api.PrivacyDialog;
import com.selvevik.game.api.common.LHPayInfo;
import com.selvevik.game.api.connector.IAdapter;
import com.selvevik.game.api.connector.IExitSdk;
import com.selvevik.game.api.connector.IUserListener;
import com.selvevik.game.api.event.Event;
import com.selvevik.game.api.event.handler.EventHandler;
import com.selvevik.game.api.event.mannger.impl.EventManager;
import com.selvevik.game.api.tencent.utils.TencentConfig;
import com.selvevik.game.api.tencent.utils.TencentSDKConfig;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * One test a job, from GameApi through the adapter's proxies to the YSDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GameApiJobsTest {
    /**
     * Shared with AdapterRulesTest: price 60, id g1, and a channelExtra whose midasAppkey key and
     * zoneId 1 reach buyGoods as its appKey and zoneId.
     */
    static final String PRODUCT = "{\"goodsName\":\"元宝\",\"goodsPrice\":60,\"goodsId\":\"g1\",\"goodsIntro\":\"60元宝\","
            + "\"goodsCount\":1,\"channelExtra\":{\"extra\":\"m\",\"midasAppkey\":\"key\",\"unit\":\"个\","
            + "\"zoneId\":\"1\",\"isCanChange\":false}}";

    /**
     * Each onLogin as "login code user" and each onLogout as "logout code msg".
     */
    final List<String> calls = new ArrayList<>();
    final IUserListener listener = new IUserListener() {
        @Override
        public void onLogin(int code, String user, String msg) {
            calls.add("login " + code + " " + user);
        }

        @Override
        public void onLogout(int code, String msg, Object data) {
            calls.add("logout " + code + " " + msg);
        }
    };
    Activity activity;
    IAdapter adapter;

    /** The stand-in keeps its records in static fields, so each test starts from none. */
    static void resetYsdk() {
        // loginConfig, loginCallback and the buy fields other than buyItem are not cleared, so a
        // test reads them only after its own call has set them.
        YSDKApi.setLoginResult(null);
        YSDKApi.setPayResult(null);
        YSDKApi.loginUiCount = 0;
        YSDKApi.logoutCount = 0;
        YSDKApi.gameLoginSuccess = false;
        YSDKApi.buyItem = null;
    }

    @Before
    public void setUp() {
        resetYsdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = GameApi.getInstance().getAdapter();
        // Registered before any login, so every result in a test is recorded.
        adapter.userManagerProxy().setUserListener(activity, listener);
    }

    @Test
    public void loadsTheAdapterOnce() {
        // GameApi built this class by reflection from the name AdapterProxy.createProxy() returns.
        assertEquals("com.selvevik.game.api.tencent.proxy.LHAdapterProxy", adapter.getClass().getName());
        // The singleton hands back the same adapter, and each proxy getter returns one object
        // rather than a new one per call.
        assertSame(adapter, GameApi.getInstance().getAdapter());
        assertSame(adapter.userManagerProxy(), adapter.userManagerProxy());
        assertSame(adapter.payProxy(), adapter.payProxy());
        assertSame(adapter.exitProxy(), adapter.exitProxy());
        assertSame(adapter.extendProxy(), adapter.extendProxy());
        assertSame(adapter.activityProxy(), adapter.activityProxy());
    }

    @Test
    public void logsIn() throws Exception {
        // A first field of 1 here; the way in extra comes out as qq.
        YSDKApi.setLoginResult(new UserLoginRet(1, "open1", "token1"));
        adapter.userManagerProxy().login(activity, null);

        // The adapter builds the login config from the activity: its local class name, and QQ then
        // WX as platforms.
        assertEquals(activity.getLocalClassName(), YSDKApi.loginConfig.couponViewShownInActivityClassName);
        assertArrayEquals(new ePlatform[]{ePlatform.QQ, ePlatform.WX}, YSDKApi.loginConfig.loginPlatforms);
        assertEquals(1, calls.size());
        // The listener gets code 2 followed by the user JSON, which the next line parses from
        // after that prefix.
        assertTrue(calls.get(0).startsWith("login 2 "));
        JSONObject user = new JSONObject(calls.get(0).substring("login 2 ".length()));
        assertEquals("open1", user.getString("openId"));
        assertEquals("token1", user.getString("token"));
        assertEquals("qq", user.getJSONObject("extra").getString("way"));
        assertTrue(YSDKApi.gameLoginSuccess);
    }

    @Test
    public void logsOut() {
        // Logout reaches YSDK once and tells the listener code 11 with a fixed message.
        adapter.userManagerProxy().logout(activity, null);
        assertEquals(1, YSDKApi.logoutCount);
        assertEquals(List.of("logout 11 玩家注销登录"), calls);
    }

    @Test
    public void paysWithTheImage() {
        List<Integer> codes = new ArrayList<>();
        adapter.payProxy().onPay(activity, PRODUCT, new LHPayInfo(result -> codes.add(result.getCode())));

        assertEquals(List.of(19), codes);
        // goodsPrice 60 arrives as price 6, appKey and zoneId come from channelExtra, and
        // appResData is non-null with 'P' as its second byte.
        assertEquals("g1", YSDKApi.buyItem.id);
        assertEquals(6, YSDKApi.buyItem.price);
        assertEquals("key", YSDKApi.buyAppKey);
        assertEquals("1", YSDKApi.buyZoneId);
        assertNotNull(YSDKApi.buyAppResData);
        assertEquals('P', YSDKApi.buyAppResData[1]);
    }

    @Test
    public void exitsWithoutAnExiter() {
        List<IExitSdk> given = new ArrayList<>();
        // given::add collects whatever onNoExiterProvide receives.
        adapter.exitProxy().onExit(activity, given::add);
        // The exit proxy passes itself as the IExitSdk.
        assertEquals(List.of(adapter.exitProxy()), given);
    }

    @Test
    public void entersTheUserCenter() {
        // The Tencent user center opens a PrivacyDialog on the activity.
        adapter.extendProxy().enterUserCenter(activity);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        // The message is read through the standard android.R.id.message view.
        CharSequence text = ((TextView) dialog.findViewById(android.R.id.message)).getText();
        assertTrue(text.toString().contains("隐私"));
        // The positive button runs dismiss(); idling the main looper runs any work the click
        // queued before the check.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void readsTheChannelConfig() {
        // The expected values are those of the channel config the test build ships; compare debug
        // 0 giving ysdktest in AdapterRulesTest.
        TencentConfig config = TencentSDKConfig.getConfig(activity);
        assertEquals("10", config.getRate());
        assertEquals("ysdk", config.getDebug());
    }

    @Test
    public void dispatchesEventsToRegisteredHandlers() {
        // This is GameApi's single manager, so handlers registered here stay registered after this
        // test.
        EventManager manager = GameApi.getInstance().getEventManager();
        List<Event> first = new ArrayList<>();
        List<Event> second = new ArrayList<>();
        // Kept in a variable because each evaluation of first::add makes a new object, and
        // unregistering needs the registered one; second::add is never removed.
        EventHandler firstHandler = first::add;
        manager.registerEventHandler(firstHandler);
        manager.registerEventHandler(second::add);
        Event event = new Event() {
        };

        manager.dispatchEvent(event);
        manager.unRegisterEventHandler(firstHandler);
        // The second dispatch reaches only the remaining handler, so first holds one event and
        // second holds two.
        manager.dispatchEvent(event);

        assertEquals(List.of(event), first);
        assertEquals(List.of(event, event), second);
    }
}
