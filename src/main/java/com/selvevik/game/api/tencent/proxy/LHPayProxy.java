/*
 * Starts a YSDK purchase from a JSON product description and reports its outcome. onPay reads the
 * product and channel fields, loads a bundled image as PNG bytes, fills a PayItem and calls
 * buyGoods with a listener. That listener turns the SDK's pay result into an LHResult code and
 * hands it to the callback obtained from payInfo, which is the only way the outcome reaches the
 * caller.
 */
package com.selvevik.game.api.tencent.proxy;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.data.api.utils.LogUtils;
import com.selvevik.game.api.common.LHPayInfo;
import com.selvevik.game.api.common.LHResult;
import com.selvevik.game.api.connector.IPay;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.pay.PayItem;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class LHPayProxy implements IPay {

    /**
     * Opens the asset through the activity's AssetManager and decodes it; returns null if opening
     * throws (the IOException is printed) or if the data can't be decoded, and onPay then sends no
     * image.
     */
    private Bitmap getImageFromAssetsFile(Activity activity){
        Bitmap image = null;
        AssetManager am = activity.getResources().getAssets();
        try {
            InputStream is = am.open("sample_yuanbao.png");
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    @Override
    public void onPay(Activity activity, String productInfo, LHPayInfo payInfo) {
        try {
            // Every lookup below requires its key: a missing key or a value that can't be
            // converted makes the getter throw JSONException, which skips the rest and lands in
            // the catch at the end. Expected top-level keys are goodsName, goodsPrice, goodsId,
            // goodsIntro, goodsCount and an object channelExtra holding extra, midasAppkey, unit,
            // zoneId and isCanChange.
            JSONObject productJson = new JSONObject(productInfo);
            String goodsName = productJson.getString("goodsName");
            int goodsPrice = productJson.getInt("goodsPrice");
            String goodsId = productJson.getString("goodsId");
            String goodsIntro = productJson.getString("goodsIntro");
            int goodsCount = productJson.getInt("goodsCount");
            JSONObject channelExtra = productJson.getJSONObject("channelExtra");
            String midasExt = channelExtra.getString("extra");
            String midasAppkey = channelExtra.getString("midasAppkey");
            String unit = channelExtra.getString("unit");
            String zoneId = channelExtra.getString("zoneId");
            boolean isCanChange = channelExtra.getBoolean("isCanChange");

            // Stays null when no bitmap is available, and buyGoods is then given null for the
            // resource data.
            byte[] appResData = null;
            Bitmap bmp = getImageFromAssetsFile(activity);
            if (bmp != null) {
                ByteArrayOutputStream bao = new ByteArrayOutputStream();
                // PNG is lossless, so Android ignores the quality value 100 here.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bao);
                appResData = bao.toByteArray();
            } else {
                LogUtils.d("获取图片失败");
            }

            PayItem item = new PayItem();
            item.id = goodsId; //购买物品id
            item.name = goodsName;
            item.desc = goodsIntro;
            // Integer division truncates: goodsPrice 65 becomes 6, 60 also becomes 6, and any
            // value from 0 to 9 becomes 0.
            item.price = goodsPrice / 10;
            item.num = goodsCount;
            item.unit = unit;

            // midasExt goes in as the extension data next to the fixed string "ysdkExt"; the
            // listener below is the only place the pay callback is invoked.
            YSDKApi.buyGoods(isCanChange, zoneId, item, midasAppkey, appResData, midasExt, "ysdkExt", new PayListener() {
                @Override
                public void OnPayNotify(PayRet payRet) {
                    // A new result per notification; only its code is set before it goes to the
                    // pay callback.
                    LHResult result = new LHResult();
                    // With ret 0 the pay callback gets 17 for payState 0, 19 for 1, and 18 for both
                    // 2 and -1; any other state returns without a callback. A non-zero ret gives 19
                    // for the cancel flag 4001 and 18 for any other flag.
                    if (payRet.ret == 0) {
                        // Cases are listed out of numeric order, but each ends with return, so
                        // none falls through to the next.
                        switch (payRet.payState) {
                            case 0: {
                                LogUtils.d("⽤户⽀付成功，⽀付⾦额" + payRet.realSaveNum + ";使⽤渠道：" + payRet.payChannel
                                        + ";发货状态：" + payRet.provideState + ";业务类型：" + payRet.extendInfo + ";建议查询余额:" + payRet);
                                result.setCode(17);
                                payInfo.getPayCallback().onFinished(result);
                            }
                            return;
                            case 2: {
                                LogUtils.d("⽀付异常" + payRet);
                                result.setCode(18);
                                payInfo.getPayCallback().onFinished(result);
                            }
                            return;
                            case 1: {
                                result.setCode(19);
                                payInfo.getPayCallback().onFinished(result);
                                LogUtils.d("⽤户取消⽀付：" + payRet);
                            }
                            return;
                            case -1: {
                                LogUtils.d("⽤户⽀付结果未知，建议查询余额：" + payRet);
                                // 结果未知时同样按支付异常回调
                                LogUtils.d("⽀付异常" + payRet);
                                result.setCode(18);
                                payInfo.getPayCallback().onFinished(result);
                            }
                            return;
                        }
                    } else {
                        // Flags 3100 and 4002 only add their own log lines; the code they report
                        // matches the default branch.
                        switch (payRet.flag) {
                            case 4001: {
                                LogUtils.d("⽤户取消⽀付：" + payRet);
                                result.setCode(19);
                                payInfo.getPayCallback().onFinished(result);
                            }
                            return;
                            case 3100: {
                                LogUtils.d("⽀登陆态过期，请重新登陆" + payRet);
                                result.setCode(18);
                                payInfo.getPayCallback().onFinished(result);
                            }
                            return;
                            case 4002: {
                                LogUtils.d("⽀付失败，参数错误" + payRet);
                                result.setCode(18);
                                payInfo.getPayCallback().onFinished(result);
                            }
                            return;
                            default: {
                                result.setCode(18);
                                payInfo.getPayCallback().onFinished(result);
                            }
                        }
                    }
                }
            });
        } catch (JSONException e) {
            // Malformed product JSON is printed and logged only: buyGoods is never reached, so the
            // pay callback receives no result for this request.
            e.printStackTrace();
            LogUtils.d("JSONException：" +e);
        }

    }

}
