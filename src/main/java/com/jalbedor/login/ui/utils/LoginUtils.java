/*
 * Builds agreement-page links and opens the in-app agreement screen, both keyed by an agreement
 * title. startPrivacyActivity matches the title by substring and passes a "type" extra to
 * LoginWebViewActivity. getPrivacyUrl matches the title exactly and builds a query with type,
 * package name, channel, Android ID and an empty userid. It then Base64-encodes that query and
 * appends it as the q parameter of a fixed URL.
 */
package com.jalbedor.login.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.jalbedor.login.ui.activity.LoginWebViewActivity;

import cn.com.chinatelecom.gateway.lib.encrypt.Base64Utils;

public class LoginUtils {
    /**
     * A null context returns without launching. title must be non-null because it is searched below.
     */
    public static void startPrivacyActivity(Context context, String title) {
        if (context == null) {
            return;
        }
        //启动到LoginWebViewActivity
        Intent intent = new Intent();
        intent.setClass(context, LoginWebViewActivity.class);
        // Substring matching means a decorated title such as "《用户协议》" still selects the user
        // agreement.
        if (title.contains("用户协议")) {
            intent.putExtra("type", "useryagreement");
        } else if (title.contains("会员协议")) {
            intent.putExtra("type", "vipagreement");
        } else {
            intent.putExtra("type", "privacyagreement");
        }
        context.startActivity(intent);
    }

    /**
     * A null context throws when the package name is read, and a null title falls to the last
     * branch, which appends "null" as the type.
     */
    public static String getPrivacyUrl(Context context, String title) {
        StringBuilder s = new StringBuilder();

        // Matching is exact here, unlike startPrivacyActivity, so "《用户协议》" skips this chain and
        // becomes type=《用户协议》 in the last branch.
        if ("隐私协议".equals(title)) {
            s.append("type=privacy");
            s.append("&pkg=");
            s.append(context.getPackageName());
            s.append("&ch=");
            s.append(AppLoginUtils.getChannel(context));
            s.append("&did=");
            s.append(DeviceUtils.getAndroidID());
            s.append("&userid=");
            s.append("");


        } else if ("用户协议".equals(title)) {

            s.append("type=service");
            s.append("&pkg=");
            s.append(context.getPackageName());
            s.append("&ch=");
            s.append(AppLoginUtils.getChannel(context));
            s.append("&did=");
            s.append(DeviceUtils.getAndroidID());
            s.append("&userid=");
            s.append("");


        } else if ("会员协议".equals(title)) {

            s.append("type=vip");
            s.append("&pkg=");
            s.append(context.getPackageName());
            s.append("&ch=");
            s.append(AppLoginUtils.getChannel(context));
            s.append("&did=");
            s.append(DeviceUtils.getAndroidID());
            s.append("&userid=");
            s.append("");


        } else {
            // Unknown titles are copied raw into the query; the Base64 step below wraps the whole
            // query, so no URL escaping happens.
            s.append("type=");
            s.append(title);
            s.append("&pkg=");
            s.append(context.getPackageName());
            s.append("&ch=");
            s.append(AppLoginUtils.getChannel(context));
            s.append("&did=");
            s.append(DeviceUtils.getAndroidID());
            s.append("&userid=");
            s.append("");

        }
        String str = s.toString();
        // str.getBytes() uses the platform default charset, which matters for the Chinese titles
        // that reach the last branch.
        String base64 = Base64Utils.encode(str.getBytes());
        Log.d("logintest","privacy_loadHelpPage:"+str+"   "+base64);
        return "https://privacy.example/rai/pa?q=" + base64;
    }

}
