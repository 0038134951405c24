package com.os.mos.http;

import android.content.Context;

import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.os.mos.utils.LogUtils;
import com.os.mos.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the backend calls. A 2xx answer hands its body to onSuccess, unless it is a Result
 * whose return_code is not "1": that refusal, and any other answer (its body a Result), go to
 * onFailure as a Refusal carrying return_info, shown as a toast; a call that fails on the network
 * shows a failure toast. Every answer completes the pull-to-refresh frame and closes the progress
 * dialog, when given.
 */
public abstract class RequestCallback<T> implements Callback<T> {
    private static final String TAG = "RequestCallback";
    private final Context context;
    private final PtrFrameLayout ptrFrameLayout;
    private final MProgressDialog progressDialog;

    public RequestCallback(Context context) {
        this(context, null, null);
    }

    public RequestCallback(Context context, PtrFrameLayout ptrFrameLayout) {
        this(context, ptrFrameLayout, null);
    }

    public RequestCallback(Context context, MProgressDialog progressDialog) {
        this(context, null, progressDialog);
    }

    public RequestCallback(Context context, PtrFrameLayout ptrFrameLayout, MProgressDialog progressDialog) {
        this.context = context;
        this.ptrFrameLayout = ptrFrameLayout;
        this.progressDialog = progressDialog;
    }

    public abstract void onSuccess(Context context, T call);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        complete();
        Result result = null;
        if (response.isSuccessful()) {
            if (!(response.body() instanceof Result) || "1".equals(((Result) response.body()).getReturn_code())) {
                onSuccess(context, response.body());
                return;
            }
            result = (Result) response.body();
        } else {
            try {
                if (response.errorBody() != null) {
                    result = new Gson().fromJson(response.errorBody().string(), Result.class);
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "error body: " + e);
            }
        }
        String info = result != null && result.getReturn_info() != null
                ? result.getReturn_info() : "请求失败(" + response.code() + ")";
        onFailure(call, new Refusal(info));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        complete();
        LogUtils.e(TAG, "request failed: " + t);
        ToastUtils.showToast(context, t instanceof Refusal ? t.getMessage() : "网络请求失败，请稍后重试");
    }

    /** The server's refusal of a call; its message is the return_info to show. */
    public static class Refusal extends Exception {
        Refusal(String info) {
            super(info);
        }
    }

    private void complete() {
        if (ptrFrameLayout != null) {
            ptrFrameLayout.refreshComplete();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
