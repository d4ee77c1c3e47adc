/*
 * Runs YSDK login and logout and reports them to a user listener. login builds a login
 * configuration for QQ and WeChat with auto login, the anti-addiction dialog and landscape sensor
 * orientation, then opens the login UI with an anonymous callback. On success the callback tags
 * the login way, packs the open id and access token into a string through CustomUtil, passes it to
 * onLogin and then confirms the game login to YSDK; failure, UI close and anti-addiction events
 * are only logged.
 */
package com.selvevik.game.api.tencent.proxy;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.data.api.utils.LogUtils;
import com.selvevik.game.api.connector.IUserListener;
import com.selvevik.game.api.connector.IUserManager;
import com.selvevik.game.api.util.CustomUtil;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.framework.login.IYsdkLoginCallback;
import com.tencent.ysdk.framework.login.IYsdkLoginController;
import com.tencent.ysdk.framework.login.YsdkLoginConfig;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.json.JSONException;
import org.json.JSONObject;

public class LHUserManagerProxy implements IUserManager {

    /**
     * Set only by setUserListener and dereferenced without a null check by the success callback
     * and by logout, so it has to be set before either runs.
     */
    private IUserListener userListener;

    @Override
    public void login(Activity activity, Object obj) {
        String name = activity.getLocalClassName();
        LogUtils.d("name:" + name);
        YsdkLoginConfig ysdkLoginConfig = new YsdkLoginConfig.Builder()
                //可以配置优惠券icon显示在哪个界面
                .configCouponViewShownInActivityClassName(name)
                //是否开启YSDK自动登陆
                .configYsdkAutoLogin(true)
                //是否跳过YSDK的防沉迷弹框，只在游戏业务方客户端进行防沉迷的话，需要将其设置为true，否则是false
                .configSkipYsdkAntiAddiction(false)
                //是否开启YSDK的防沉迷弹框
                .configYsdkAntiAddictionDialog(true)
                //游戏拉起登陆界面所支持的登录平台：QQ登陆和微信登陆
                .configLoginPlatform(ePlatform.QQ, ePlatform.WX)
                //是否显示YSDK登陆界面的关闭按钮
                .configShowCloseButton(false)
                //当出现登录失败的时候，YSDK是否显示其内部的失败toast信息
                .configShowLoginFailToast(true)
                .configLoginUiOrientation(YsdkLoginConfig.YsdkLoginUiOrientation.SENSOR_LANDSCAPE)
                .create();

        YSDKApi.loginWithUi(ysdkLoginConfig, activity, new IYsdkLoginCallback() {
            @Override
            public void onYsdkLoginSuccess(@NonNull UserLoginRet ret, @NonNull IYsdkLoginController controller) {
                LogUtils.d("onYsdkLoginSuccess ret:" + ret);
                JSONObject extra = new JSONObject();
                String user;
                // 平台 1 为 QQ，其余按微信处理
                if (ret.platform == 1){
                    try {
                        extra.put("way","qq");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    try {
                        extra.put("way","wx");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The first three arguments are constants; only the open id, access token and way
                // tag change between logins.
                user = CustomUtil.setLoginExtraParams("3.0", "2.1.6", 1, ret.open_id, ret.getAccessToken(),extra );
                // The listener gets the built string as its second argument; the code 2 and the
                // empty message are the same for every successful login.
                userListener.onLogin(2,user,"");
                // Runs after onLogin returns, so an exception thrown by the listener skips this
                // confirmation.
                controller.onGameLoginSuccess();
            }
            @Override
            public boolean onYsdkLoginFail(@NonNull UserLoginRet ret) {
                LogUtils.d("onYsdkLoginFail ret:" + ret);
                // Failures are logged and answered to YSDK with false; the user listener hears
                // nothing.
                return false;
            }

            @Override
            public void onYsdkLoginKickOut(@NonNull UserLoginRet ret) {
                LogUtils.d("onYsdkLoginKickOut ret:" + ret);
                // Clears the session and reopens the same login UI with this callback and the
                // config captured from login, so a later success reaches onLogin again.
                YSDKApi.logout();
                YSDKApi.loginWithUi(ysdkLoginConfig, activity, this);
            }


            @Override
            public void onYsdkLoginUiClose(@NonNull UserLoginRet ret) {
                LogUtils.d("onYsdkLoginUiClose ret:" + ret);
            }

            @Override
            public void onAntiAddictionLoginLimit(@NonNull AntiAddictRet ret) {
                LogUtils.d("onAntiAddictionLoginLimit ret:" + ret);
            }

            @Override
            public void onAntiAddictionTimeLimit(@NonNull AntiAddictRet ret) {
                LogUtils.d("onAntiAddictionTimeLimit ret:" + ret);

            }

        });
    }




    @Override
    public void logout(Activity activity, Object obj) {
        YSDKApi.logout();

        // Sent after YSDKApi.logout with code 11 and a null third argument, whether or not a login
        // had happened.
        userListener.onLogout(11, "玩家注销登录", null);
    }

    @Override
    public void setUserListener(Activity activity, IUserListener callback) {
        userListener = callback;
    }

    /**
     * Switching accounts is a no-op here; nothing reaches YSDK or the listener.
     */
    @Override
    public void switchAccount(Activity activity, Object obj) {

    }


    @Override
    public void updateUserInfo(Activity activity, String updateInfo) {

    }

}
