package com.ym.crackgame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.test.R;

public class SplashActivity extends Activity {
    /**
     * Read by setText; it stays empty unless onCreate matches one of the package-name suffixes
     * below.
     */
    String copyright = "";
    /**
     * Created along with the activity on the main thread, so the delayed switch runs on the UI
     * thread.
     */
    Handler handler = new Handler();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideNavigationBar();//隐藏掉虚拟返回键
        //设置内容布局
        FrameLayout mFrameLayout = new FrameLayout(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);
        mFrameLayout.setBackgroundResource(R.drawable.vtc);
        addContentView(mFrameLayout, lp);

        // The 3000 ms delay sets how long the splash stays up; onDestroy removes this runnable if
        // it has not run yet.
        handler.postDelayed(new Runnable() {
            public void run() {
                gotoMainActivity();//跳转主页；
            }
        }, 3000);
        if(getPackageName().endsWith("com.deyue.gdgjzw.nearme.gamecenter")||getPackageName().endsWith("huawei"))
		{
			copyright = "著作权人：示例软件工作室       登记号：2000SA0000000";
			setText();
		}
		else if (getPackageName().endsWith("fkyxwxcj.nearme.gamecenter"))
		{
			copyright = "著作权人：xxxxx科技有限公司    登记号：222222";
			setText();
		}
		else if (getPackageName().endsWith("gztd.zcxbmn.nearme.gamecenter"))
		{
			copyright = "著作权人：xxxxx科技有限公司    登记号：222222";
			setText();
		}

    }

    private void gotoMainActivity() {
        Intent intent = new Intent(SplashActivity.this, UnityPlayerActivity.class);// 跳转主页；
        startActivity(intent);
        // Finishing the splash removes it from the back stack, so Back from the game does not
        // return here.
        finish();
    }

    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed switch.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void hideNavigationBar() {
        // On KitKat and later, sticky immersive mode keeps the bars hidden after a swipe; older
        // versions use low-profile flags instead.
        int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LOW_PROFILE;

        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    public void setText()
    {
        TextView textView=new TextView(this);
        textView.setText(copyright);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(17);
        FrameLayout.LayoutParams textViewLp=new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The text is centred horizontally and sits 50 pixels above the bottom edge.
        textViewLp.gravity= Gravity.CENTER|Gravity.BOTTOM;
        textViewLp.bottomMargin=50;
        addContentView(textView, textViewLp);
    }
}
