package com.os.mos.community;

import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.os.mos.AppTestBase;
import com.os.mos.base.baserecyclerviewhelper.BaseRecycleAdapter;

/**
 * What the community tests share: the codes of the rows a list holds.
 */
abstract class CommunityTestBase extends AppTestBase {

    /** The info_code of each row the list's adapter holds, joined by commas. */
    static String codes(RecyclerView list) {
        StringBuilder codes = new StringBuilder();
        for (Object row : ((BaseRecycleAdapter<?, ?>) list.getAdapter()).getList()) {
            JsonElement code = new Gson().toJsonTree(row).getAsJsonObject().get("info_code");
            codes.append(codes.length() > 0 ? "," : "").append(code.getAsString());
        }
        return codes.toString();
    }
}
