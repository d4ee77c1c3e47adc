package com.selvevik.game.api.example;

import android.app.Activity;

import com.selvevik.game.api.GameApi;
import com.selvevik.game.api.common.LHPayInfo;
import com.selvevik.game.api.connector.IAdapter;
import com.selvevik.game.api.connector.IUserListener;
import com.selvevik.game.api.tencent.utils.TencentConfig;
import com.selvevik.game.api.tencent.utils.TencentSDKConfig;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The game's part, run under Robolectric by the README's start command (not a test).
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IAdapter adapter = GameApi.getInstance().getAdapter();
        // The listener is set before login, so the login below is printed.
        adapter.userManagerProxy().setUserListener(activity, new IUserListener() {
            @Override
            public void onLogin(int code, String user, String msg) {
                System.out.println("onLogin: code=" + code + " user=" + user);
            }

            @Override
            public void onLogout(int code, String msg, Object data) {
                System.out.println("onLogout: code=" + code + " msg=" + msg);
            }
        });

        // A user signs in with QQ on the YSDK stand-in's login screen.
        YSDKApi.setLoginResult(new UserLoginRet(1, "example-open-id", "example-token"));
        adapter.userManagerProxy().login(activity, null);

        // Same shape as the tests' product, so price 60 reaches YSDK as 6, and midasAppkey and
        // zoneId go to buyGoods.
        String productInfo = "{\"goodsName\":\"元宝\",\"goodsPrice\":60,\"goodsId\":\"yuanbao_60\",\"goodsIntro\":\"60元宝\","
                + "\"goodsCount\":1,\"channelExtra\":{\"extra\":\"order-1\",\"midasAppkey\":\"appkey\",\"unit\":\"个\","
                + "\"zoneId\":\"1\",\"isCanChange\":false}}";
        adapter.payProxy().onPay(activity, productInfo,
                new LHPayInfo(result -> System.out.println("pay onFinished: code=" + result.getCode())));

        // Prints the exit proxy itself, which the adapter passes as the IExitSdk.
        adapter.exitProxy().onExit(activity, exitSdk -> System.out.println("onNoExiterProvide: " + exitSdk));

        adapter.extendProxy().enterUserCenter(activity);
        // The user center opens a PrivacyDialog, so this prints true.
        System.out.println("user center shown: " + ShadowDialog.getLatestDialog().isShowing());

        // Prints the rate and debug read from the shipped channel config.
        TencentConfig config = TencentSDKConfig.getConfig(activity);
        System.out.println("config: rate=" + config.getRate() + " debug=" + config.getDebug());
    }
}
