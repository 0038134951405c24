/*
 * Lets the user pick member labels from two server lists, the system groups and the brand's custom
 * groups, then opens StationChooseMemberActivity with the choice. The constructor sets up the
 * toolbar and queues both requests, and each success callback stores its list and lays out
 * clickable tags. Single tag clicks, the per-group select-all buttons and the page-wide select-all
 * all edit the same selection lists: names, group codes and type/upper/lower triples. The confirm
 * button packs these lists into intent extras, together with the blacklist flag and the incoming
 * "type".
 */
package com.os.mos.ui.activity.member;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.os.mos.R;
import com.os.mos.bean.CustomLabelBean;
import com.os.mos.bean.MemberLabelBean;
import com.os.mos.bean.SystemGroupBean;
import com.os.mos.databinding.ActivityStationMemberlabelBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 油站会员标签，与 MemberLabelVM 相同的选择方式。确定后打开 StationChooseMemberActivity，并把 "type"
 * 原样传下去，由它把选中的会员交回发券、图文或短信页面。
 */
public class StationMemberLabelVM {

    /**
     * Held weakly, yet every get() below is used without a null check, so the code expects the
     * activity to still exist when callbacks and clicks arrive.
     */
    WeakReference<StationMemberLabelActivity> activity;
    ActivityStationMemberlabelBinding binding;
    /**
     * Both label lists stay null until their request succeeds, and the select-all handlers ignore
     * clicks until then. Index i in a list matches index i in the tag view and flag arrays built
     * from it.
     */
    private List<MemberLabelBean> memberLabelBeans;
    private List<CustomLabelBean> customLabelBeans;
    /**
     * Group codes of the chosen custom labels, sent as the "groupcode" extra; every path that adds
     * or removes a code does the same to its name in mylabelname.
     */
    private ArrayList<String> groupcode = new ArrayList<>();
    /**
     * Names of the chosen custom and system labels; confirm merges them, system names first, into
     * the "mylabelname" extra.
     */
    private ArrayList<String> mylabelname = new ArrayList<>();
    private ArrayList<String> memlabelname = new ArrayList<>();
    /**
     * Type, upper and lower of each chosen system label, sent as JSON in the "systemgroup" extra.
     */
    private List<SystemGroupBean> systemGroup = new ArrayList<>();
    /**
     * True while page-wide select-all is on; the section headers then ignore clicks.
     */
    private boolean ch = false;
    /**
     * Whether the system and custom sections are expanded.
     */
    private boolean memlabel = false;
    private boolean mylabel = false;
    /**
     * Blacklist switch; is_in_blacklist mirrors it as 1 or 0 for the "isblack" extra.
     */
    private boolean blackmem = false;
    /**
     * True when the whole group was taken through its group button rather than tag by tag.
     */
    private boolean memchoose = false;
    private boolean mychoose = false;
    /**
     * Empty until the tags are laid out, so the repaint loops in memgroupblue and mygroupblue do
     * nothing before data arrives.
     */
    private TextView[] memtextview = new TextView[0];
    private TextView[] mytextview = new TextView[0];
    /**
     * Per-tag selected flags, index for index with the tag views; replacing them with a new array
     * clears every flag at once.
     */
    private boolean[] memname = new boolean[0];
    private boolean[] myname = new boolean[0];
    private int is_in_blacklist = 0;

    /**
     * The binding is stored before initView because initView styles the toolbar through it; the
     * two requests are queued independently, so their callbacks may arrive in either order.
     */
    public StationMemberLabelVM(StationMemberLabelActivity activity, ActivityStationMemberlabelBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initView();
        initData();
        initData1();
    }

    /**
     * Clears the toolbar's own title so only the layout's title text shows, then installs the
     * toolbar as the action bar with an up arrow.
     */
    private void initView() {
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员标签");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    //会员标签
    private void initData() {
        // With no connection only a toast is shown and the list stays null, leaving the system
        // section empty and its select-all buttons inert.
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().querySystemGroup().enqueue(new RequestCallback<List<MemberLabelBean>>(activity.get()) {
                @Override
                public void onSuccess(Context context, List<MemberLabelBean> call) {
                    // Copies the response into a new list, then builds the tags from it.
                    memberLabelBeans = new ArrayList<>();
                    memberLabelBeans.addAll(call);
                    initMemTags();
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    //我的标签
    private void initData1() {
        if (NetworkUtil.isConnected(activity.get())) {
            // Custom groups are fetched for Constant.BRAND_CODE, with the same no-network handling
            // as the system request.
            RetrofitUtils.createService().queryGroup(Constant.BRAND_CODE).enqueue(new RequestCallback<List<CustomLabelBean>>(activity.get()) {
                @Override
                public void onSuccess(Context context, List<CustomLabelBean> call) {
                    customLabelBeans = new ArrayList<>();
                    customLabelBeans.addAll(call);
                    initMyTags();
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * Also used to reset the section: the new flag array is all false and layoutTags replaces the
     * old views, so every system tag shows unselected.
     */
    private void initMemTags() {
        List<String> names = new ArrayList<>();
        for (MemberLabelBean bean : memberLabelBeans) {
            names.add(bean.getName());
        }
        memname = new boolean[names.size()];
        // The listener reads the index back from the view tag, which layoutTags sets to the list
        // position.
        memtextview = layoutTags(binding.stmemLl, names, v -> onMemTag((int) v.getTag()));
    }

    private void initMyTags() {
        List<String> names = new ArrayList<>();
        for (CustomLabelBean bean : customLabelBeans) {
            names.add(bean.getGroup_name());
        }
        myname = new boolean[names.size()];
        mytextview = layoutTags(binding.stmyLl, names, v -> onMyTag((int) v.getTag()));
    }

    /**
     * Lays the tags out in rows no wider than the screen less 20dp, 8dp apart, and returns them in
     * list order. Each tag carries its index as its view tag.
     */
    private TextView[] layoutTags(LinearLayout parent, List<String> names, View.OnClickListener listener) {
        // Removes earlier tags so a rebuild does not stack a second set.
        parent.removeAllViews();
        TextView[] views = new TextView[names.size()];
        LinearLayout.LayoutParams rowLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowLP.setMargins(0, (int) dipToPx(5), 0, (int) dipToPx(5));
        // Example on a 1080px-wide screen at density 3: lineWidth is 1080 - 60 = 1020px, and each
        // placed tag uses up its width plus 24px.
        float lineWidth = getScreenWidth() - dipToPx(20);
        float elseWidth = lineWidth;
        LinearLayout rowLL = new LinearLayout(activity.get());
        rowLL.setLayoutParams(rowLP);
        for (int i = 0; i < names.size(); i++) {
            TextView textView = (TextView) activity.get().getLayoutInflater().inflate(R.layout.view_textview, null);
            textView.setText(names.get(i));
            textView.setTag(i);
            textView.setOnClickListener(listener);
            // measure(0, 0) passes UNSPECIFIED specs, giving the tag's natural width before it
            // joins a row.
            textView.measure(0, 0);
            int width = textView.getMeasuredWidth();
            // 一行放不下时换行
            if (rowLL.getChildCount() > 0 && elseWidth < width) {
                parent.addView(rowLL);
                rowLL = new LinearLayout(activity.get());
                rowLL.setLayoutParams(rowLP);
                elseWidth = lineWidth;
            }
            // Only tags after the first in a row get the 8dp left gap, yet every tag subtracts it
            // from the remaining width.
            if (rowLL.getChildCount() > 0) {
                LinearLayout.LayoutParams textViewLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textViewLP.setMargins((int) dipToPx(8), 0, 0, 0);
                textView.setLayoutParams(textViewLP);
            }
            rowLL.addView(textView);
            elseWidth -= width + dipToPx(8);
            views[i] = textView;
        }
        // Adds the final row; with no names this is an empty row.
        parent.addView(rowLL);
        return views;
    }

    /**
     * Toggles one system tag. Selecting ends group mode: the header is repainted plain and, if the
     * whole group had been taken, its entries are dropped so only this tag remains. Deselecting
     * removes the name and every triple equal to the label's type, upper and lower.
     */
    private void onMemTag(int i) {
        MemberLabelBean label = memberLabelBeans.get(i);
        if (!memname[i]) {
            memname[i] = true;
            paint(memtextview[i], true);
            memgroupblack();
            // 单选一个标签时取消该组的全选
            if (memchoose) {
                memchoose = false;
                memlabelname.clear();
                systemGroup.clear();
            }
            memlabelname.add(label.getName());
            SystemGroupBean systemGroupBean = new SystemGroupBean();
            systemGroupBean.setType(label.getType());
            systemGroupBean.setUpper(label.getUpper());
            systemGroupBean.setLower(label.getLower());
            systemGroup.add(systemGroupBean);
        } else {
            memname[i] = false;
            paint(memtextview[i], false);
            memchoose = false;
            // remove(Object) drops only the first equal name.
            memlabelname.remove(label.getName());
            // Walks backwards so removing by index does not skip the next entry.
            for (int k = systemGroup.size() - 1; k >= 0; k--) {
                SystemGroupBean bean = systemGroup.get(k);
                if (bean.getType() == label.getType() && bean.getUpper() == label.getUpper() && bean.getLower() == label.getLower()) {
                    systemGroup.remove(k);
                }
            }
        }
    }

    /**
     * Same toggle for a custom tag, keeping group codes and names in step; remove(Object) takes
     * out the first matching code and the first matching name.
     */
    private void onMyTag(int i) {
        CustomLabelBean label = customLabelBeans.get(i);
        if (!myname[i]) {
            myname[i] = true;
            paint(mytextview[i], true);
            mygroupblack();
            if (mychoose) {
                mychoose = false;
                mylabelname.clear();
                groupcode.clear();
            }
            mylabelname.add(label.getGroup_name());
            groupcode.add(label.getGroup_code());
        } else {
            myname[i] = false;
            paint(mytextview[i], false);
            mychoose = false;
            groupcode.remove(label.getGroup_code());
            mylabelname.remove(label.getGroup_name());
        }
    }

    /**
     * Chosen tags get the blue border and blue text, others the plain border and black text.
     */
    private void paint(TextView textView, boolean chosen) {
        textView.setBackgroundResource(chosen ? R.drawable.shape_aiichoose : R.drawable.shape_nochoose);
        textView.setTextColor(activity.get().getResources().getColor(chosen ? R.color.blue_label : R.color.textviewblack));
    }

    /**
     * Converts dp to pixels with the screen density, e.g. 8dp gives 24px at density 3.
     */
    private float dipToPx(int dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, activity.get().getResources().getDisplayMetrics());
    }

    /**
     * Full display width in pixels, not the width of the tag container.
     */
    private float getScreenWidth() {
        return activity.get().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * One handler for all of the page's buttons, dispatched on view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // 黑名单会员
            case R.id.stblack:
                // Only flips the flag; the value reaches the next screen when confirm is pressed.
                blackmem = !blackmem;
                is_in_blacklist = blackmem ? 1 : 0;
                binding.stblack.setBackgroundResource(blackmem ? R.mipmap.on : R.mipmap.off);
                break;
            // 全选按钮
            case R.id.stchooseall:
                // Both lists must have arrived, otherwise the click is ignored and the switch
                // stays off.
                if (memberLabelBeans == null || customLabelBeans == null) {
                    break;
                }
                // Turning on fills the shared lists with every label from both groups and hides
                // both sections; the per-tag flags, tag views and group modes are left as they
                // were.
                if (!ch) {
                    mylabelname = new ArrayList<>();
                    memlabelname = new ArrayList<>();
                    groupcode = new ArrayList<>();
                    systemGroup.clear();
                    for (MemberLabelBean bean : memberLabelBeans) {
                        memlabelname.add(bean.getName());
                        SystemGroupBean systemGroupBean = new SystemGroupBean();
                        systemGroupBean.setType(bean.getType());
                        systemGroupBean.setUpper(bean.getUpper());
                        systemGroupBean.setLower(bean.getLower());
                        systemGroup.add(systemGroupBean);
                    }
                    for (CustomLabelBean bean : customLabelBeans) {
                        mylabelname.add(bean.getGroup_name());
                        groupcode.add(bean.getGroup_code());
                    }
                    ch = true;
                    binding.stchooseall.setBackgroundResource(R.mipmap.on);
                    binding.stmemgroup.setVisibility(View.GONE);
                    binding.stmygroup.setVisibility(View.GONE);
                } else {
                    // Turning off leaves both group modes, clears every list and rebuilds the
                    // tags, so nothing stays selected, including single tags picked before.
                    ch = false;
                    binding.stchooseall.setBackgroundResource(R.mipmap.off);
                    memchoose = false;
                    mychoose = false;
                    memgroupblack();
                    mygroupblack();
                    memlabelname.clear();
                    mylabelname.clear();
                    groupcode.clear();
                    systemGroup.clear();
                    initMemTags();
                    initMyTags();
                }
                break;
            // 标签全选
            case R.id.stmem_choose:
                if (memberLabelBeans == null) {
                    break;
                }
                // Taking the whole system group first resets the per-tag flags, so a later tag
                // click starts a fresh single selection; memgroupblue repaints every tag
                // unselected to match.
                if (!memchoose) {
                    memname = new boolean[memberLabelBeans.size()];
                    memchoose = true;
                    memgroupblue();
                    memlabelname = new ArrayList<>();
                    systemGroup.clear();
                    for (MemberLabelBean bean : memberLabelBeans) {
                        memlabelname.add(bean.getName());
                        SystemGroupBean systemGroupBean = new SystemGroupBean();
                        systemGroupBean.setType(bean.getType());
                        systemGroupBean.setUpper(bean.getUpper());
                        systemGroupBean.setLower(bean.getLower());
                        systemGroup.add(systemGroupBean);
                    }
                } else {
                    // Turning group mode off leaves no system label chosen.
                    memchoose = false;
                    memgroupblack();
                    memlabelname.clear();
                    systemGroup.clear();
                }
                break;
            case R.id.stmy_choose:
                if (customLabelBeans == null) {
                    break;
                }
                // Same for the custom group: flags reset, every tag painted unselected, all names
                // and codes taken.
                if (!mychoose) {
                    myname = new boolean[customLabelBeans.size()];
                    mychoose = true;
                    mygroupblue();
                    mylabelname = new ArrayList<>();
                    groupcode = new ArrayList<>();
                    for (CustomLabelBean bean : customLabelBeans) {
                        mylabelname.add(bean.getGroup_name());
                        groupcode.add(bean.getGroup_code());
                    }
                } else {
                    mychoose = false;
                    mygroupblack();
                    mylabelname.clear();
                    groupcode.clear();
                }
                break;
            // 会员标签
            case R.id.stmem_label:
                // The section headers only expand or collapse while page-wide select-all is off.
                if (!ch) {
                    memlabel = !memlabel;
                    binding.stmemgroup.setVisibility(memlabel ? View.VISIBLE : View.GONE);
                }
                break;
            // 我的标签
            case R.id.stmy_label:
                if (!ch) {
                    mylabel = !mylabel;
                    binding.stmygroup.setVisibility(mylabel ? View.VISIBLE : View.GONE);
                }
                break;
            //确定
            case R.id.stmemsure:
                // At least one chosen name is needed; since codes and names always change
                // together, checking the name lists covers the group codes too.
                if (memlabelname.size() < 1 && mylabelname.size() < 1) {
                    ToastUtils.showToast(activity.get(), "请选择标签");
                } else {
                    // With no system labels, an empty string is sent instead of "[]". Names are
                    // merged system first, e.g. ["A","B"] and ["C"] give ["A","B","C"].
                    String systemgroupstring = systemGroup.size() == 0 ? "" : new Gson().toJson(systemGroup);
                    ArrayList<String> alllabelname = new ArrayList<>();
                    alllabelname.addAll(memlabelname);
                    alllabelname.addAll(mylabelname);
                    Intent intent = new Intent(activity.get(), StationChooseMemberActivity.class);
                    intent.putExtra("isblack", is_in_blacklist);
                    intent.putStringArrayListExtra("groupcode", groupcode);
                    intent.putStringArrayListExtra("mylabelname", alllabelname);
                    intent.putExtra("systemgroup", systemgroupstring);
                    // Forwards this screen's own "type" extra unchanged, defaulting to 0.
                    intent.putExtra("type", activity.get().getIntent().getIntExtra("type", 0));
                    activity.get().startActivity(intent);
                }
                break;
        }
    }

    /**
     * Marks the system group header as selected and paints every system tag unselected, since
     * group mode replaces single picks.
     */
    private void memgroupblue() {
        binding.stmemImg.setBackgroundResource(R.mipmap.allchoose);
        binding.stmemTitle.setTextColor(activity.get().getResources().getColor(R.color.blue_label));
        binding.stmemChoose.setBackgroundResource(R.drawable.shape_aiichoose);
        binding.stmemParent.setBackgroundResource(R.drawable.shape_white_blue);
        for (TextView textView : memtextview) {
            paint(textView, false);
        }
    }

    /**
     * Repaints only the header plain; tag colours are left alone, so single picks stay
     * highlighted.
     */
    private void memgroupblack() {
        binding.stmemImg.setBackgroundResource(R.mipmap.nochoose);
        binding.stmemTitle.setTextColor(activity.get().getResources().getColor(R.color.black));
        binding.stmemChoose.setBackgroundResource(R.drawable.shape_nochoose);
        binding.stmemParent.setBackgroundResource(R.drawable.shape_white);
    }

    /**
     * Custom-group counterpart of memgroupblue, repainting every custom tag unselected.
     */
    private void mygroupblue() {
        binding.stmyImg.setBackgroundResource(R.mipmap.allchoose);
        binding.stmyTitle.setTextColor(activity.get().getResources().getColor(R.color.blue_label));
        binding.stmyChoose.setBackgroundResource(R.drawable.shape_aiichoose);
        binding.stmyParent.setBackgroundResource(R.drawable.shape_white_blue);
        for (TextView textView : mytextview) {
            paint(textView, false);
        }
    }

    /**
     * Custom-group counterpart of memgroupblack; it touches the header only.
     */
    private void mygroupblack() {
        binding.stmyImg.setBackgroundResource(R.mipmap.nochoose);
        binding.stmyTitle.setTextColor(activity.get().getResources().getColor(R.color.black));
        binding.stmyChoose.setBackgroundResource(R.drawable.shape_nochoose);
        binding.stmyParent.setBackgroundResource(R.drawable.shape_white);
    }
}
