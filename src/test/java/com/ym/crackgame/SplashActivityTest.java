package com.ym.crackgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.game.test.BuildConfig;
import com.game.test.Manifest;
import com.game.test.R;
import gu.android.AppVersion;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * OtherPackage returns this from getPackageName, so it must be set before each OtherPackage
     * launch.
     */
    static String packageName;

    /** A build of another package. */
    public static class OtherPackage extends SplashActivity {
        @Override
        public String getPackageName() {
            return packageName;
        }
    }

    /** Sets the activity up and runs the clock to ms after onCreate. */
    private static SplashActivity launch(Class<? extends SplashActivity> type, long ms) {
        // The uptime is read right after create, so the wait below is measured from onCreate and
        // not from when the test began.
        ActivityController<? extends SplashActivity> controller = Robolectric.buildActivity(type).create();
        long created = SystemClock.uptimeMillis();
        controller.start().resume().visible();
        // Subtracting the current uptime removes any time the lifecycle calls used, so the looper
        // runs exactly up to created + ms. For example, created 100, ms 3000 and now 100 idles
        // 3000 ms and runs tasks due by 3100.
        ShadowLooper.idleMainLooper(created + ms - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        return controller.get();
    }

    private static ViewGroup content(SplashActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void launchShowsSplashFullScreen() {
        // 2999 ms is one short of the hand-over delay, so no activity may have started yet.
        SplashActivity splash = launch(SplashActivity.class, 2999);
        // Child 0 of the content frame is the splash view, and its background must come from
        // R.drawable.vtc.
        assertEquals(R.drawable.vtc, shadowOf(content(splash).getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
                splash.getWindow().getDecorView().getSystemUiVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void handsOverToUnityAfter3000ms() {
        // At exactly 3000 ms the delayed hand-over has run.
        SplashActivity splash = launch(SplashActivity.class, 3000);
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // An activity destroyed before the delay ends must not start anything, even after 3 more
        // seconds of looper time.
        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).setup().destroy().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void copyrightShowsOnlyForItsPackages() {
        // Under the build's own package name the content frame holds only the splash view.
        assertEquals(1, content(launch(SplashActivity.class, 0)).getChildCount());
        String studio = "著作权人：示例软件工作室       登记号：2000SA0000000";
        String company = "著作权人：xxxxx科技有限公司    登记号：222222";
        // Each pair maps a package name to the text expected at child index 1, and each text is
        // shared by two packages.
        String[][] cases = {{"a.com.deyue.gdgjzw.nearme.gamecenter", studio}, {"a.huawei", studio},
                {"a.fkyxwxcj.nearme.gamecenter", company}, {"a.gztd.zcxbmn.nearme.gamecenter", company}};
        for (String[] c : cases) {
            packageName = c[0];
            TextView line = (TextView) content(launch(OtherPackage.class, 0)).getChildAt(1);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) line.getLayoutParams();
            assertEquals(c[1], line.getText().toString());
            assertEquals(Gravity.CENTER | Gravity.BOTTOM, lp.gravity);
            assertEquals(50, lp.bottomMargin);
            assertEquals(Color.BLACK, line.getCurrentTextColor());
            assertEquals(17f, line.getTextSize(), 0f);
        }
    }

    @Test
    public void buildIdentityAgrees() {
        // The package name is read from a launched activity, so it reflects the runtime
        // application ID.
        String id = launch(SplashActivity.class, 0).getPackageName();
        assertEquals(BuildConfig.APPLICATION_ID, id);
        assertEquals(BuildConfig.VERSION_CODE, AppVersion.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, AppVersion.versionName);
        // The TT_PANGOLIN permission must sit under the application ID, starting with id followed
        // by a dot.
        assertTrue(Manifest.permission.TT_PANGOLIN.startsWith(id + "."));
    }
}
