/*
 * Holds one Dialog built from the loading layout that stays open when the user touches outside it.
 * dialogShow and dialogCancle first check the current showing state, so calling either one twice
 * in a row does nothing the second time.
 */
package com.os.mos.common;

import android.app.Dialog;
import android.content.Context;

import com.os.mos.R;

/**
 * 说明：自定义一个模态窗口
 */
public class LoadingDialog {
    private Context context;
    private Dialog dialog;

    public LoadingDialog(Context context)
    {
        this.context = context;
        init();
    }


    private void init()
    {
        dialog = new Dialog(context,R.style.selector_dialog);
        // Only outside touches are blocked here; the back key can still cancel the dialog because
        // setCancelable is never turned off.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.loading);
    }


    public  void dialogCancle()
    {
        if(dialog != null && dialog.isShowing()){
            dialog.cancel();
        }
    }

    public void dialogShow()
    {
        if(dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }

    public  boolean isShow()
    {
        return dialog.isShowing();
    }
}
