/*
 * Collects static helpers that read the app version, device identifiers, system properties and
 * screen width, show toasts, use the clipboard and keyboard, and turn maps, JSON data and scan
 * results into strings. Several methods reach the system through the application context from
 * BaseApplication, while others take a Context from the caller. getIMEI and getSimSerialNumber
 * check READ_PHONE_STATE through islacksOfPermission first, and getMyUUID combines their results
 * with the Android ID. The only shared state is the last toast, which showToast replaces. Failed
 * version, serial and property lookups fall back to a default value.
 */
package com.velmedex.project.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.bean.Result;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public class Helper {
    /**
     * Holds the most recently shown toast so that the next call can cancel it.
     */
    private static Toast toast;
    /**
     * Has one entry, READ_PHONE_STATE, which both telephony reads check before calling
     * TelephonyManager.
     */
    private static String[] PERMISSION = {Manifest.permission.READ_PHONE_STATE,};

    public static void showToast(String msg) {
        // Cancelling the previous toast makes a new message replace the one on screen instead of
        // waiting behind it.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(BaseApplication.getInstance().context, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static int getVersionCode() {
        // Stays 0 if the package lookup throws, so callers cannot tell a failure apart from a real
        // version code of 0.
        int version = 0;
        try {
            PackageManager pm = BaseApplication.getInstance().context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(BaseApplication.getInstance().context.getPackageName(), 0);
            version = pi.versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return version;
    }

    public static String getVersion() {
        // Stays empty if the lookup throws.
        String version = "";
        try {
            PackageManager pm = BaseApplication.getInstance().context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(BaseApplication.getInstance().context.getPackageName(), 0);
            version = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return version;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEI() {
        String deviceId = "";
        // On API levels below 23 the permission check always reports nothing lacking, so the
        // device ID is read directly. On newer levels a denied permission returns the empty
        // string.
        if (!islacksOfPermission(BaseApplication.getInstance().context, PERMISSION[0])) {
            TelephonyManager tm = (TelephonyManager) BaseApplication.getInstance().context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
        }
        return deviceId;
    }

    //手机UUID
    public static String getMyUUID() {
        // Concatenating with "" turns each value into a String, so the hashCode calls that follow
        // need no null checks.
        String tmDevice = "" + Helper.getIMEI();
        String tmSerial = "" + getSimSerialNumber(BaseApplication.getInstance().context);
        String androidId = "" + Settings.Secure.getString(BaseApplication.getInstance().context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Both halves come from 32-bit String hash codes, so the UUID is stable for the same
        // inputs but different inputs can collide. Missing values add a fixed "null" or empty
        // contribution, not an exception. The serial's hash is masked so that its sign does not
        // overwrite the device's hash in the high 32 bits.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xffffffffL));
        String uniqueId = deviceUuid.toString();
        return uniqueId;
    }

    @SuppressLint("MissingPermission")
    public static String getSimSerialNumber(Context context) {
        // Returned unchanged when the permission is denied or when TelephonyManager throws,
        // because the catch block is empty.
        String s = "";
        try {
            if (!islacksOfPermission(context, PERMISSION[0])) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                s = tm.getSimSerialNumber();
            }
        } catch (Exception e) {
        }
        return s;
    }

    /**
     * 判断是否缺少权限
     */
    private static boolean islacksOfPermission(Context mContext, String permission) {
        // Runtime permissions exist only from API 23 (M), so older devices are treated as holding
        // every permission granted at install.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) &&
                (ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED);
    }

    public static String getSimpleDateFormat() {
        // The pattern gives a four-digit year and a zero-padded month and day joined by hyphens,
        // in the device's default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    /**
     * 获取屏幕的宽度(in pixels)
     *
     * @return
     */
    public static int getScreenWidth(Context c) {
        // Reflects the current orientation, so the value changes when the device rotates.
        return c.getResources().getDisplayMetrics().widthPixels;
    }

    //通过反射读取系统属性
    public static String getProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            // SystemProperties is a hidden platform class, so it is reached through reflection and
            // not called directly.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // An unset property yields defaultValue, as does a failure of the reflection itself.
            value = (String) (get.invoke(c, key, defaultValue));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Returning from finally hands back the value after both the success path and the
            // catch path.
            return value;
        }
    }

    /**
     * 把文本复制到剪切板
     *
     * @param txt
     */
    public static void copyToClipboard(String txt) {
        ClipboardManager cm = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces any text already on the clipboard.
        cm.setText(txt);
    }

    /**
     * 隐藏软件盘
     **/
    public static void hideSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard of the activity's window; a closed keyboard stays closed.
        imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
    }

    // Map转字符串(不带分割)
    public static String stringMap(HashMap<String, String> nameCard) {
        StringBuilder builder = new StringBuilder();
        String s = null;
        // An empty map returns null, not an empty string.
        if (nameCard.size() > 0) {
            Set<Map.Entry<String, String>> sets = nameCard.entrySet();
            for (Map.Entry<String, String> set : sets) {
                // Keys and values are joined with no separator, so {"a":"1","b":"2"} gives "a1b2"
                // or "b2a1", depending on the HashMap's iteration order.
                builder.append(set.getKey()).append(set.getValue());
            }
            s = builder.toString();
        }
        return s;
    }

    // 将data字段Base64编码
    public static Map<String, String> getBase64SingnValue(JSONObject param) throws Exception {
        Map<String, String> requestParam = new HashMap<>();
        // Throws if the JSON has no "data" key, and the exception goes to the caller.
        String str = param.getString("data");
        // Base64.DEFAULT wraps the output at 76 characters and ends it with a newline, so "hi"
        // encodes as "aGk=\n".
        String enToStr = Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
        requestParam.put("data", enToStr);
        return requestParam;
    }

    // 拼接业务类型
    public static String beanForString(String type, Result resultCode) {
        // Each branch adds only the fields that are non-empty, as "label：value" lines. The last
        // field of a type has no trailing newline.
        StringBuilder builder = new StringBuilder();
        // The type labels are Chinese: business card, email, SMS, phone, text and URL. Any other
        // type returns an empty string without touching resultCode.
        if ("名片".equals(type)) {
            if (!TextUtils.isEmpty(resultCode.getName())) {
                builder.append("姓名：" + resultCode.getName() + "\n");
            }
            if (!TextUtils.isEmpty(resultCode.getPhone())) {
                builder.append("电话：" + resultCode.getPhone() + "\n");
            }
            if (!TextUtils.isEmpty(resultCode.getCompanyName())) {
                builder.append("公司名称：" + resultCode.getCompanyName() + "\n");
            }
            if (!TextUtils.isEmpty(resultCode.getCompanyJob())) {
                builder.append("公司职位：" + resultCode.getCompanyJob() + "\n");
            }
            if (!TextUtils.isEmpty(resultCode.getAddress())) {
                builder.append("联系地址：" + resultCode.getAddress() + "\n");
            }
            if (!TextUtils.isEmpty(resultCode.getEmail())) {
                builder.append("电子邮箱：" + resultCode.getEmail() + "\n");
            }
            if (!TextUtils.isEmpty(resultCode.getUrl())) {
                builder.append("网址：" + resultCode.getUrl() + "\n");
            }
            if (!TextUtils.isEmpty(resultCode.getContent())) {
                builder.append("备注：" + resultCode.getContent());
            }
        } else if ("邮件".equals(type)) {
            if (!TextUtils.isEmpty(resultCode.getEmail())) {
                builder.append("邮件：" + resultCode.getEmail() + "\n");
            }
            if (!TextUtils.isEmpty(resultCode.getTheme())) {
                builder.append("主题：" + resultCode.getTheme() + "\n");
            }
            if (!TextUtils.isEmpty(resultCode.getContent())) {
                builder.append("邮件内容：" + resultCode.getContent());
            }
        } else if ("短信".equals(type)) {
            if (!TextUtils.isEmpty(resultCode.getPhone())) {
                builder.append("电话：" + resultCode.getPhone() + "\n");
            }
            if (!TextUtils.isEmpty(resultCode.getContent())) {
                builder.append("短信内容：" + resultCode.getContent());
            }
        } else if ("电话".equals(type)) {
            if (!TextUtils.isEmpty(resultCode.getPhone())) {
                builder.append("电话：" + resultCode.getPhone());
            }
        } else if ("文本".equals(type)) {
            if (!TextUtils.isEmpty(resultCode.getContent())) {
                builder.append("文本内容：" + resultCode.getContent());
            }
        } else if ("网址".equals(type)) {
            if (!TextUtils.isEmpty(resultCode.getUrl())) {
                builder.append("网址：" + resultCode.getUrl());
            }
        }
        return builder.toString();
    }

}
