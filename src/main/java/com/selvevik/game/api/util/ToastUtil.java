/*
 * Shows messages to the user: a long toast that appears two seconds after the call, and an alert
 * dialog that puts a network-error prefix before the message and closes when its OK button is
 * pressed.
 */
package com.selvevik.game.api.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtil {

    public static void ShowToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.setText(msg);
        // new Handler() binds to the calling thread's Looper, so ShowToast must run on a thread
        // that has one, such as the main thread, or it throws.
        Handler handler = new Handler();
        handler.postDelayed(toast::show, 2000L);
    }

    public static void showSystemAlert(Context context, String msg) {
        //创建对话框创建器
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        //设置对话框标题
        builder.setTitle("系统提示");
        //设置对话框消息
        builder.setMessage("网络连接异常msg:"+msg);
        //添加确定按钮点击事件
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        //创建并显示对话框
        builder.show();
    }
}
