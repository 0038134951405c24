/*
 * Bottom sheet listing lease and transfer conditions in a four-column grid of selectable items.
 * The items are fetched for the shop when the sheet is built. The incoming selection preselects
 * items, restart resets them through the adapter, and finish reports the codes of all selected
 * items as one comma-joined string.
 */
package com.os.mos.weight;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.os.mos.R;
import com.os.mos.adapter.CommunityCondMAdapter;
import com.os.mos.bean.foundCondition.M;
import com.os.mos.bean.foundCondition.RentConditionBean;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.StringUtils;
import com.os.mos.utils.ToastUtils;

public class RentSelectCheckPup extends BasePup {
    RecyclerView recyclerView;
    /**
     * Stays null until the condition list arrives, which is why restart and finish check it.
     */
    CommunityCondMAdapter adapter = null;
    TextView restart, finish;

    public RentSelectCheckPup(FragmentActivity activity, String check, OnSelectListener onSelectListener) {
        super(activity, R.layout.pup_rent_select_cond);
        initView(check, onSelectListener);
    }

    private void initView(String check, OnSelectListener selectListener) {
        recyclerView = (RecyclerView) conentView.findViewById(R.id.recycler);
        restart = (TextView) conentView.findViewById(R.id.restart);
        finish = (TextView) conentView.findViewById(R.id.finish);
        restart.setOnClickListener(view -> {
            if (adapter != null) {
                adapter.restart();
            }
        });
        finish.setOnClickListener(view -> {
            // Joins selected codes with commas and cuts the trailing comma, e.g. codes a and c
            // give "a,c". Does nothing without loaded data or at least one selected item.
            if (adapter == null) {
                return;
            }
            String s = "";
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (((M) adapter.getList().get(i)).getSelected()) {
                    s += ((M) adapter.getList().get(i)).getCode() + ",";
                }
            }
            if (s.isEmpty()) {
                return;
            }
            selectListener.selectListener(s.substring(0, s.length() - 1));
            dismiss();
        });
        initData(check);
    }

    /**
     * Offline, only a toast is shown and the grid stays empty.
     */
    private void initData(String check) {
        if (NetworkUtil.isConnected(activity)) {
            RetrofitUtils.createService().getLeaseAndTransferConditions(Constant.SHOP_CODE).enqueue(new RequestCallback<RentConditionBean>(activity, null, null) {
                @Override
                public void onSuccess(Context context, RentConditionBean call) {
                    recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
                    // check holds list positions, not codes: each comma-separated part is parsed
                    // as an int and used as an index, so "0,2" selects the first and third items.
                    // Each part must be a valid index. An empty check preselects the first item.
                    if (!StringUtils.isEmpty(check)) {
                        String[] s = check.split(",");
                        for (int i = 0; i < s.length; i++) {
                            ((M) call.getM().get(Integer.parseInt(s[i]))).setSelected(true);
                        }
                    } else {
                        ((M) call.getM().get(0)).setSelected(true);
                    }
                    // Built only after the selected flags are set, so the first draw shows the
                    // preselection.
                    adapter = new CommunityCondMAdapter(R.layout.pup_item_select_cond, call.getM(), 22);
                    recyclerView.setAdapter(adapter);
                }

            });
        } else {
            ToastUtils.showToast(activity, "当前无网络连接，请检查网络");
        }
    }

    /**
     * Receives the comma-joined codes of the selected items; finish never calls it with an empty
     * string.
     */
    public interface OnSelectListener {
        void selectListener(String s);
    }
}
