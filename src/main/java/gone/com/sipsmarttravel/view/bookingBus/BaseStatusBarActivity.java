/*
 * Base activity that fixes the setup order for each screen and turns the status bar icons dark
 * where the device allows it. A static probe decides once per process whether the MIUI path
 * applies. getStatusBarMode then tries MIUI, then the Meizu window flag, then the Android 6.0
 * light-status-bar flag, and applyStatusBarMode applies whichever mode won. onCreate does not call
 * applyStatusBarMode, so a subclass has to call it to get any effect.
 */
package gone.com.sipsmarttravel.view.bookingBus;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 设置各平台状态栏样式
 */
public abstract class BaseStatusBarActivity extends AppCompatActivity {

    /**
     * Shared by all subclasses and set only by the static block below. It stays false if the
     * property read fails or the device runs Android 7.0 or later.
     */
    private static boolean miuiDarkModeSupported = false;

    static {
        // Reads a system property through the hidden SystemProperties class by reflection. Any
        // exception from the lookup or from the comparison is caught and printed, and the flag
        // stays false.
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method methodGet = clazz.getDeclaredMethod("get", String.class);
            // get is static, so the Class object passed as receiver is ignored. The name is then
            // compared as a plain string: "V8" passes and "V5" fails.
            String name = (String) methodGet.invoke(clazz, "ro.miui.ui.version.name");
            // 判断是否能通过设置 EXTRA_FLAG_STATUS_BAR_DARK_MODE 来启用状态栏暗色字体
            miuiDarkModeSupported = name.compareTo("V6") >= 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order is fixed: beforeContentView runs before the layout is set, initData runs once
        // the layout exists, and initView runs last, after the data.
        super.onCreate(savedInstanceState);
        beforeContentView();
        setContentView(getLayoutId());
        initData();
        initView();
    }


    /**
     * Window feature requests belong here, because they are rejected once content has been set.
     */
    protected void beforeContentView() {
        // 默认情况下什么都不做，如果需要全屏或设置窗口背景，可以复写此方法
    }

    /**
     * 在 setContentView() 之后调用，初始化数据
     */
    protected abstract void initData();

    /**
     * 布局 id
     */
    protected abstract int getLayoutId();

    /**
     * 界面控件的初始化
     */
    protected abstract void initView();

    /**
     * Sets or clears the Meizu dark-icon bit in the window's layout params by reflection and
     * reports whether that worked. It returns false without touching anything on Android 7.0 and
     * later, for a null window, or when either field is missing.
     */
    public static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return false;
        }
        boolean result = false;
        if (window != null) {
            // 通过反射设置魅族的 meizuFlags
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is a static field, hence the null receiver. The current bits
                // come from this window's params.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only the one bit changes. With value 0b0101 and bit 0b0010, dark gives 0b0111,
                // and light gives 0b0101 again.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // setAttributes makes the window apply the changed params.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 获取 Status Bar 样式
     * @return 0-无特殊处理 1-MIUI 2-魅族 3-Android6.0以上
     */
    @SuppressLint("InlinedApi")
    private int getStatusBarMode() {
        // MIUI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Checks run in a fixed priority, and MIUI wins first based on the static probe. Below
            // Android 4.4 nothing applies and 0 is returned.
            if (miuiDarkModeSupported) {
                return 1;
            }
            // This probe is not read-only. On a device with the Meizu fields it already turns the
            // dark icons on before returning 2.
            boolean newMeizu = setMeizuStatusBarDarkIcon(getWindow(), true);
            if (newMeizu) {
                return 2;
            }
            // Fallback for Android 6.0 and later, which also sets the flags before returning 3.
            // setSystemUiVisibility replaces the whole flag value, so earlier system UI flags on
            // the decor view are cleared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                return 3;
            }
        }
        return 0;
    }

    /**
     * 为 MIUI 设置状态栏暗色调
     */
    @SuppressLint("PrivateApi")
    private void setMiuiStatusBarDarkMode() {
        // Does nothing unless the static probe succeeded. It looks up the MIUI dark-mode flag
        // constant and passes it as both arguments of setExtraFlags, which is found on the
        // window's runtime class. Any reflective failure is printed, and the bar is left as it
        // was.
        if (miuiDarkModeSupported) {
            Window window = getWindow();
            Class<? extends Window> clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 应用状态栏修改
     */
    @SuppressLint("InlinedApi")
    protected void applyStatusBarMode() {
        // For modes 2 and 3 the same flags were already set while probing and are set again here.
        // Mode 1 is applied only here, and mode 0 leaves the status bar untouched.
        int status = getStatusBarMode();
        if (status == 1) {
            setMiuiStatusBarDarkMode();
        } else if (status == 2) {
            setMeizuStatusBarDarkIcon(getWindow(), true);
        } else if (status == 3) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

}
