package com.selvevik.game.api;

import static org.junit.Assert.*;

import android.app.Activity;

import com.selvevik.game.api.common.LHPayInfo;
import com.selvevik.game.api.config.SDKParams;
import com.selvevik.game.api.connector.IAdapter;
import com.selvevik.game.api.connector.IUserListener;
import com.selvevik.game.api.tencent.utils.TencentConfig;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The rules that login, pay and the channel config rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {
    Activity activity;
    IAdapter adapter;
    /**
     * The user JSON from each onLogin, in order; each test gets a fresh list.
     */
    final List<String> logins = new ArrayList<>();

    @Before
    public void setUp() {
        GameApiJobsTest.resetYsdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = GameApi.getInstance().getAdapter();
        // The listener is registered anew each test on the single adapter GameApi keeps.
        adapter.userManagerProxy().setUserListener(activity, new IUserListener() {
            @Override
            public void onLogin(int code, String user, String msg) {
                logins.add(user);
            }

            @Override
            public void onLogout(int code, String msg, Object data) {
            }
        });
    }

    List<Integer> pay(String productInfo, PayRet answer) {
        List<Integer> codes = new ArrayList<>();
        YSDKApi.setPayResult(answer);
        adapter.payProxy().onPay(activity, productInfo, new LHPayInfo(result -> codes.add(result.getCode())));
        return codes;
    }

    static PayRet payRet(int ret, int payState) {
        PayRet payRet = new PayRet();
        payRet.ret = ret;
        payRet.payState = payState;
        // The tests vary flag only with ret 1, where 4001 gives 19 and 3100 gives 18.
        payRet.flag = 4001;
        return payRet;
    }

    @Test
    public void payCodesFollowThePayState() {
        // Under ret 0: payState 0 gives 17, 1 gives 19, and 2 and -1 both give 18.
        assertEquals(List.of(17), pay(GameApiJobsTest.PRODUCT, payRet(0, 0)));
        assertEquals(List.of(19), pay(GameApiJobsTest.PRODUCT, payRet(0, 1)));
        assertEquals(List.of(18), pay(GameApiJobsTest.PRODUCT, payRet(0, 2)));
        assertEquals(List.of(18), pay(GameApiJobsTest.PRODUCT, payRet(0, -1)));
        // A failed pay (non-zero ret) still ends with a callback: cancel or failure.
        assertEquals(List.of(19), pay(GameApiJobsTest.PRODUCT, payRet(1, 0)));
        // Same ret 1 as the line above, only the flag changed to 3100, and the code goes from 19
        // to 18.
        PayRet expired = payRet(1, 0);
        expired.flag = 3100;
        assertEquals(List.of(18), pay(GameApiJobsTest.PRODUCT, expired));
    }

    @Test
    public void payWithoutCallback() {
        // payState 3 ends with no callback at all.
        assertEquals(List.of(), pay(GameApiJobsTest.PRODUCT, payRet(0, 3)));

        // The pay above reached buyGoods, so buyItem is cleared to show the next pay never does.
        YSDKApi.buyItem = null;
        // Without goodsId the adapter stops before buyGoods and calls back nothing.
        assertEquals(List.of(), pay(GameApiJobsTest.PRODUCT.replace("\"goodsId\":\"g1\",", ""), payRet(0, 0)));
        assertNull(YSDKApi.buyItem);
    }

    @Test
    public void priceIsGoodsPriceInTenths() {
        // Only buyItem matters here; 65 becomes 6 just as 60 does, so the leftover tenth is
        // dropped, not rounded up to 7.
        pay(GameApiJobsTest.PRODUCT.replace("\"goodsPrice\":60", "\"goodsPrice\":65"), null);
        assertEquals(6, YSDKApi.buyItem.price);
    }

    @Test
    public void loginWayIsWeChatForOtherPlatforms() throws Exception {
        // A first field of 2 yields way wx, where logsIn's 1 yields qq.
        YSDKApi.setLoginResult(new UserLoginRet(2, "open2", "token2"));
        adapter.userManagerProxy().login(activity, null);
        assertEquals("wx", new JSONObject(logins.get(0)).getJSONObject("extra").getString("way"));
    }

    @Test
    public void closedLoginUiTellsNobody() {
        adapter.userManagerProxy().login(activity, null);
        // The UI opened once, yet the listener heard nothing and the login controller's
        // onGameLoginSuccess was never called.
        assertEquals(1, YSDKApi.loginUiCount);
        assertTrue(logins.isEmpty());
        assertFalse(YSDKApi.gameLoginSuccess);
    }

    @Test
    public void kickOutLogsOutAndReopensTheLogin() {
        // This first login closes with no result, leaving loginCallback set and loginUiCount at 1.
        adapter.userManagerProxy().login(activity, null);
        // Setting the result before the kick-out lets the reopened login succeed.
        YSDKApi.setLoginResult(new UserLoginRet(1, "open1", "token1"));
        YSDKApi.loginCallback.onYsdkLoginKickOut(new UserLoginRet(1, "open1", "token1"));

        // The kick-out logs out once and reopens the login UI, and that second login is the only
        // one the listener hears.
        assertEquals(1, YSDKApi.logoutCount);
        assertEquals(2, YSDKApi.loginUiCount);
        assertEquals(1, logins.size());
    }

    @Test
    public void onlyDebugZeroSelectsTheTestEnvironment() {
        // Only debug is set: debug 0 gives ysdktest, unlike the ysdk read in GameApiJobsTest, and
        // the missing rate key gives null.
        Properties properties = new Properties();
        properties.setProperty("debug", "0");
        TencentConfig config = new TencentConfig();
        config.setParams(new SDKParams(properties));
        assertEquals("ysdktest", config.getDebug());
        assertNull(config.getRate());
    }
}
