/*
 * Tests the utility classes under Robolectric: preferences and the Tencent pay and notify sets are
 * stored and read back, device IDs come from the shadowed telephony service and secure settings, a
 * toast appears after a delay, and an alert dialog shows a fixed title with the given text.
 */
package com.selvevik.game.api.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.selvevik.game.api.tencent.utils.SpTencentUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Set;

/**
 * One test a job for the utilities, and the IMEI branches.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilJobsTest {
    Application context;
    ShadowTelephonyManager telephony;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The shadow of the application's telephony service lets each test set the IMEI, the MEID
        // and the phone-state permission.
        telephony = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
    }

    @Test
    public void storesPreferences() {
        // Before any store, reads give the defaults: -1 for an int, an empty string and false.
        assertEquals(-1, PreferencesUtils.fetchIntFlag(context, PreferencesUtils.SH_PAY_SWITCH));
        assertEquals("", PreferencesUtils.fetchStringFlag(context, PreferencesUtils.SH_PAY_MSG));
        assertFalse(PreferencesUtils.fetchBooleanFlag(context, PreferencesUtils.SH_APP_FIRSTINSTALL));

        // Each value is read straight back under the same key it was stored with.
        PreferencesUtils.storeIntFlag(context, PreferencesUtils.SH_PAY_SWITCH, 3);
        PreferencesUtils.storeStringFlag(context, PreferencesUtils.SH_PAY_MSG, "msg");
        PreferencesUtils.storeBooleanFlag(context, PreferencesUtils.SH_APP_FIRSTINSTALL, true);
        assertEquals(3, PreferencesUtils.fetchIntFlag(context, PreferencesUtils.SH_PAY_SWITCH));
        assertEquals("msg", PreferencesUtils.fetchStringFlag(context, PreferencesUtils.SH_PAY_MSG));
        assertTrue(PreferencesUtils.fetchBooleanFlag(context, PreferencesUtils.SH_APP_FIRSTINSTALL));
    }

    @Test
    public void keepsPayAndNotifySetsApart() {
        // Pay and notify sets are kept under separate keys, so writing one leaves the other as it
        // was written.
        SpTencentUtil.storePayInfo(context, Set.of("pay1"));
        SpTencentUtil.storeNotifyInfo(context, Set.of("notify1", "notify2"));
        assertEquals(Set.of("pay1"), SpTencentUtil.fetchPayInfo(context));
        assertEquals(Set.of("notify1", "notify2"), SpTencentUtil.fetchNotifyInfo(context));
    }

    @Test
    public void readsDeviceInformation() {
        // getDeviceImei returns the telephony IMEI when one is set.
        telephony.setImei("imei1");
        assertEquals("imei1", DeviceInformationUtil.getDeviceImei(context));

        // The OAID reads as empty until setOAID stores one.
        assertEquals("", DeviceInformationUtil.getOAID(context));
        DeviceInformationUtil.setOAID(context, "oaid1");
        assertEquals("oaid1", DeviceInformationUtil.getOAID(context));

        // The Android ID is read from Settings.Secure.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "android1");
        assertEquals("android1", DeviceInformationUtil.getAndroidId(context));
    }

    @Test
    public void imeiFallsBackToMeidAndIsNullWhenReadingThrows() {
        // With no IMEI, getDeviceImei falls back to the MEID.
        telephony.setImei(null);
        telephony.setMeid("meid1");
        assertEquals("meid1", DeviceInformationUtil.getDeviceImei(context));

        // Without the phone-state permission the shadow throws on reading, and getDeviceImei
        // returns null instead of failing.
        telephony.setReadPhoneStatePermission(false);
        assertNull(DeviceInformationUtil.getDeviceImei(context));
    }

    @Test
    public void showsTheToastTwoSecondsLater() {
        ToastUtil.ShowToast(context, "hello");
        // The toast is posted 2000 ms late: none is shown at 1999 ms, and one more millisecond
        // shows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheNetworkAlert() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The alert uses a fixed title and puts the given text after a fixed prefix.
        ToastUtil.showSystemAlert(activity, "timeout");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("系统提示", shadowOf(dialog).getTitle().toString());
        // The prefix runs straight into the argument, with no space between them.
        assertEquals("网络连接异常msg:timeout", shadowOf(dialog).getMessage().toString());
    }
}
