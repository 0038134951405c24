/*
 * A button that counts down before a verification code can be requested again. sendCode disables
 * the button and updates its text once per second until the countdown ends, then re-enables it.
 * onDestroy stores the 60 s span and the exit time in the static TimerBean.map. A later onCreate
 * reads them back, resumes any time still left, and clears the map. The host must call these two
 * methods itself.
 */
package com.os.mos.weight;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.Log;

import com.os.mos.R;
import com.os.mos.bean.TimerBean;

import java.util.HashMap;

public class TimeButton extends AppCompatButton {


    private final String TIME = "time";
    private final String CTIME = "ctime";

    private final long time = 60 * 1000;//时间间隔
    /**
     * Milliseconds left, set only by onCreate; zero or less means sendCode runs a full 60 s.
     */
    private long temp = 0;//倒计时起始时长


    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void sendCode() {//发送验证码
        setTextColor(getContext().getResources().getColor(R.color.blue));
        this.setEnabled(false);
        long temp2 = 60 * 1000;
        if (temp > 0) {
            temp2 = temp;
        }
        //参数一总得时长  参数二间隔的时长
        new CountDownTimer(temp2, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.i("first", "重新获取(" + millisUntilFinished / 1000 + ")");
                // Integer division truncates, so 59500 ms left shows 59.
                setText("重新获取(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                setText("获取验证码");
                TimeButton.this.setEnabled(true);
            }
        }.start();

    }

    public void onDestroy() {
        //程序退出时将上次的发送验证码的时间差传送至TimerBean存储在内存中，以免再次发送时可以时间大于60秒
        if (TimerBean.map == null)
            TimerBean.map = new HashMap<>();
        /*
         *时间部分
         */
        TimerBean.map.put(TIME, time);//第一存储的为 一分钟的时间 60*1000
        TimerBean.map.put(CTIME, System.currentTimeMillis());//存入退出时间
    }

    public void onCreate(Bundle savedInstanceState) {
        if (TimerBean.map != null && TimerBean.map.size() > 0) {//在TimerMap中存在值
            // Example: an exit 20 s ago gives 60000 - 20000 = 40000, so the countdown resumes
            // with the 40 s remaining.
            temp = TimerBean.map.get(TIME) - (System.currentTimeMillis() - TimerBean.map.get(CTIME));//时间间隔-(当前时间-退出时间)
            TimerBean.map.clear();//清除存储的值
            if (temp > 0) {//距退出不足60秒，重新开始倒计时
                sendCode();
                // sendCode has already read temp into temp2, so clearing it here makes later sends
                // run the full 60 s again.
                temp = 0;
            }
        }
    }
}
