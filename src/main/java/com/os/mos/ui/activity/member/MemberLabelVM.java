/*
 * Builds a label-picking screen for choosing target members, then hands the picks to
 * ChooseMemberActivity. The constructor starts two independent network requests, one for member
 * labels and one for the brand's custom labels. When a request succeeds, its labels are laid out
 * as wrapping rows of tappable TextViews in that group's container. Taps keep two selections in
 * step: names plus type/upper/lower ranges for member labels, and names plus group codes for
 * custom labels. Per-group select-all, an everything switch and a blacklist switch rewrite that
 * shared state, and the confirm button packs it into Intent extras.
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
import com.os.mos.databinding.ActivityMemberLabelBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MemberLabelVM {

    /**
     * Every use calls get() directly, so each method and callback relies on the activity still
     * being alive when it runs.
     */
    WeakReference<MemberLabelActivity> activity;
    ActivityMemberLabelBinding binding;
    /**
     * Stays null until the matching request succeeds, or for good when offline; the click paths
     * that use it test for null first.
     */
    private List<MemberLabelBean> memberLabelBeans;
    private List<CustomLabelBean> customLabelBeans;
    /**
     * Codes of the chosen custom labels, kept in step with mylabelname and sent as the "groupcode"
     * extra.
     */
    private ArrayList<String> groupcode = new ArrayList<>();
    private ArrayList<String> mylabelname = new ArrayList<>();
    /**
     * Names of the chosen member labels; merged with mylabelname into alllabelname on confirm.
     */
    private ArrayList<String> memlabelname = new ArrayList<>();
    private ArrayList<String> alllabelname = new ArrayList<>();
    /**
     * One type/upper/lower entry per chosen member label; serialized to JSON on confirm.
     */
    private List<SystemGroupBean> systemGroup = new ArrayList<>();
    private HashMap<String, String> hashMap = new HashMap<>();
    private JSONArray jsonArray = new JSONArray();
    private JSONObject jsonObject = new JSONObject();
    /**
     * State of the everything switch; turning it off rebuilds both tag groups.
     */
    private boolean ch = false;
    /**
     * Whether the member and custom tag groups are currently expanded.
     */
    private boolean memlabel = false;
    private boolean mylabel = false;
    private boolean blackmem = false;
    /**
     * Indexed like the bean lists, with the boolean arrays holding each tag's selected flag; all
     * are reallocated on every layout pass, and the flag arrays again by select-all.
     */
    private TextView[] memtextview;
    private TextView[] mytextview;
    private boolean[] myname;
    private boolean[] memname;
    /**
     * Per-group select-all flags; while one is set, tapping a single tag in that group replaces
     * the whole group selection with just that tag.
     */
    private boolean memchoose = false;
    private boolean mychoose = false;
    private String systemgroupstring;
    /**
     * 0 or 1, mirrored from blackmem and sent as the "isblack" extra.
     */
    private int is_in_blacklist = 0;

    /**
     * Both requests run asynchronously and fill separate containers, so their results may arrive
     * in either order; initView runs at once without waiting for them.
     */
    public MemberLabelVM(MemberLabelActivity activity, ActivityMemberLabelBinding binding) {
        this.activity = new WeakReference<>(activity);
        this.binding = binding;
        initData();
        initData1();
        initView();
    }

    private void initData1() {
        // Offline, no request is made and customLabelBeans stays null.
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().queryGroup(Constant.BRAND_CODE).enqueue(new RequestCallback<List<CustomLabelBean>>(activity.get()) {
                @Override
                public void onSuccess(Context context, List<CustomLabelBean> call) {
                    // Copies the response into a fresh list and builds the custom tag rows from
                    // it.
                    customLabelBeans = new ArrayList<>();
                    customLabelBeans.addAll(call);
                    if (customLabelBeans != null) {
                        initAutoLL1(customLabelBeans);
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    private void initData() {
        if (NetworkUtil.isConnected(activity.get())) {
            RetrofitUtils.createService().querySystemGroup().enqueue(new RequestCallback<List<MemberLabelBean>>(activity.get()) {
                @Override
                public void onSuccess(Context context, List<MemberLabelBean> call) {
                    // Copies the response into a fresh list and builds the member tag rows from
                    // it.
                    memberLabelBeans = new ArrayList<MemberLabelBean>();
                    memberLabelBeans.addAll(call);
                    if (memberLabelBeans != null) {
                        initAutoLL(memberLabelBeans);
                    }
                }
            });
        } else {
            ToastUtils.showToast(activity.get(), "当前无网络连接，请检查网络");
        }
    }

    //会员标签
    private void initAutoLL(List<MemberLabelBean> list) {
        // Greedy flow layout: tags are packed left to right into horizontal rows, and a row is
        // added to memLl only when the next row is started.
        LinearLayout rowLL = new LinearLayout(activity.get());
        LinearLayout.LayoutParams rowLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 每一行LinearLayout宽度为fill_parent，高度为wrap_content
        rowLP.setMargins(0, (int) dipToPx(5), 0, (int) dipToPx(5)); // 行的上下边距
        rowLL.setLayoutParams(rowLP);
        boolean newLine = false; // 是否换行标志
        // Usable width is the screen width minus 20dp. Example at density 3 on a 1080px screen:
        // 1080 − 60 = 1020px, and each tag costs its width plus 24px.
        float lineWidth = getScreenWidth() - dipToPx(20);
        float elseWidth = lineWidth; // 剩余宽度
        float textViewWidth;
        LinearLayout.LayoutParams textViewLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 这是每个Textview所在的LL的大小
        textViewLP.setMargins((int) dipToPx(8), 0, 0, 0);
        // Fresh on every build, so all tags start unselected and each index matches its position
        // in list.
        memname = new boolean[list.size()];
        memtextview = new TextView[list.size()];
        for (int i = 0; i < list.size(); i++) {
            final int finalI = i;
            // Set by the previous pass: attach the finished row and start an empty one before
            // placing this tag.
            if (newLine) {
                newLine = false;
                binding.memLl.addView(rowLL);
                rowLL = new LinearLayout(activity.get()); // 已经换行，重新定义一个LL
                rowLL.setLayoutParams(rowLP);
            }
            // Inflated with no parent; measure(0, 0) passes UNSPECIFIED specs, so getMeasuredWidth
            // gives the text's natural width.
            memtextview[i] = (TextView) activity.get().getLayoutInflater().inflate(R.layout.view_textview, null);
            memtextview[i].setText(list.get(i).getName());
            memtextview[i].setTag(i); // 这个TextView的编号
            memtextview[i].measure(0, 0);
            memtextview[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finalI ties this listener to one slot in memname, memtextview and list.
                    if (!memname[finalI]) {
                        SystemGroupBean systemGroupBean = new SystemGroupBean();
                        memname[finalI] = true;
                        // Marks the tag chosen. The memgroupblack call below clears the select-all
                        // header, and if select-all was on, the full lists it filled are replaced
                        // by this tag alone.
                        memtextview[finalI].setBackgroundResource(R.drawable.shape_aiichoose);
                        memtextview[finalI].setTextColor(activity.get().getResources().getColor(R.color.blue_label));
                        //会员分组标签（全选标签去掉）
                        memgroupblack();
                        //判断是否为标签的全选
                        if (memchoose) {
                            memchoose = false;
                            memlabelname.clear();
                            memlabelname.add(list.get(finalI).getName());
                            systemGroup.clear();
                            systemGroupBean.setType(list.get(finalI).getType());
                            systemGroupBean.setUpper(list.get(finalI).getUpper());
                            systemGroupBean.setLower(list.get(finalI).getLower());
                            systemGroup.add(systemGroupBean);
                        } else {
                            // Otherwise the tag is appended, and its new range entry copies the
                            // bean's type, upper and lower.
                            memlabelname.add(list.get(finalI).getName());
                            systemGroupBean.setType(list.get(finalI).getType());
                            systemGroupBean.setUpper(list.get(finalI).getUpper());
                            systemGroupBean.setLower(list.get(finalI).getLower());
                            systemGroup.add(systemGroupBean);
                        }
                    }//选中
                    else {
                        SystemGroupBean systemGroupBean = new SystemGroupBean();
                        memname[finalI] = false;
                        memtextview[finalI].setBackgroundResource(R.drawable.shape_nochoose);
                        memtextview[finalI].setTextColor(activity.get().getResources().getColor(R.color.textviewblack));
                        // Deselecting any tag also ends select-all for the group.
                        memchoose = false;
                        // Removes the first entry equal to this name.
                        memlabelname.remove(list.get(finalI).getName());
                        int value = list.get(finalI).getType();
                        int upper = list.get(finalI).getUpper();
                        int lower = list.get(finalI).getLower();
                        // An entry matches only when type, upper and lower all equal this bean's
                        // values.
                        for (int i = 0; i < systemGroup.size(); i++) {
                            boolean bool = systemGroup.get(i).getType() == value & systemGroup.get(i).getUpper() == upper & systemGroup.get(i).getLower() == lower;
                            if (bool) {
                                systemGroup.remove(i);
                            }
                        }
                    }//未选中
                }
            });
            // A tag wider than a whole line gets a row to itself: the current row is attached, the
            // tag goes into a new row, and newLine makes the next pass attach that row too.
            if (lineWidth < memtextview[i].getMeasuredWidth()) {
                binding.memLl.addView(rowLL);//换行后第一个显示不出isLeft
                rowLL = new LinearLayout(activity.get());
                rowLL.setLayoutParams(rowLP);
                rowLL.addView(memtextview[i]);
                newLine = true;
                elseWidth = lineWidth;
                continue;
            }
            // The cost includes the 8dp left margin, even for a row's first tag, which has none.
            textViewWidth = memtextview[i].getMeasuredWidth() + dipToPx(8);
            // If the tag doesn't fit, mark the row full and retry the same index via i--; the next
            // pass attaches the row and re-inflates this tag into a fresh one. Example: three
            // 300px tags leave 1020 − 3×324 = 48px, so a fourth 300px tag moves to a new row.
            if (elseWidth < memtextview[i].getMeasuredWidth()) // 一行已经满了，下一个， 换行
            {
                newLine = true;
                elseWidth = lineWidth;
                i--;
            } else {
                elseWidth -= textViewWidth;
                // Only non-first tags get the 8dp left margin.
                if (rowLL.getChildCount() == 0) {
                    rowLL.addView(memtextview[i]);
                } else {
                    memtextview[i].setLayoutParams(textViewLP); // 新加的TextView的左边距8dp
                    rowLL.addView(memtextview[i]);
                }
            }
        }
        // The loop never attaches the row it is filling. removeView does nothing when that row is
        // not yet a child, and addView then attaches the last row; an empty list yields one empty
        // row.
        binding.memLl.removeView(rowLL);
        binding.memLl.addView(rowLL);
    }

    //初始化自定义标签
    private void initAutoLL1(List<CustomLabelBean> list) {
        // Same flow layout as initAutoLL, placing custom label names into myLl; selection tracks
        // names and group codes instead of ranges.
        LinearLayout rowLL = new LinearLayout(activity.get());
        LinearLayout.LayoutParams rowLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 每一行LinearLayout宽度为fill_parent，高度为wrap_content
        rowLP.setMargins(0, (int) dipToPx(5), 0, (int) dipToPx(5)); // 行的上下边距
        rowLL.setLayoutParams(rowLP);
        boolean newLine = false; // 是否换行标志
        float lineWidth = getScreenWidth() - dipToPx(20);
        float elseWidth = lineWidth; // 剩余宽度
        float textViewWidth; // TextView宽度
        LinearLayout.LayoutParams textViewLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 这是每个Textview所在的LL的大小
        textViewLP.setMargins((int) dipToPx(8), 0, 0, 0);
        mytextview = new TextView[list.size()];
        myname = new boolean[list.size()];
        int i = 0;
        for (; i < list.size(); i++) {
            final int finalI = i;
            if (newLine) {
                newLine = false;
                binding.myLl.addView(rowLL);
                rowLL = new LinearLayout(activity.get()); // 已经换行，重新定义一个LL
                rowLL.setLayoutParams(rowLP);
            }
            mytextview[i] = (TextView) activity.get().getLayoutInflater().inflate(R.layout.view_textview, null);
            mytextview[i].setText(list.get(i).getGroup_name());
            mytextview[i].measure(0, 0);
            mytextview[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finalI ties this listener to one slot in myname, mytextview and list.
                    if (!myname[finalI]) { // 选中
                        myname[finalI] = true;
                        mytextview[finalI].setBackgroundResource(R.drawable.shape_aiichoose);
                        mytextview[finalI].setTextColor(activity.get().getResources().getColor(R.color.blue_label));
                        //会员分组标签（全选标签去掉）
                        mygroupblack();
                        //判断是否为全选
                        if (mychoose) {
                            // Select-all was on, so the lists it filled shrink to just this tag.
                            mychoose = false;
                            mylabelname.clear();
                            mylabelname.add(list.get(finalI).getGroup_name());
                            groupcode.clear();
                            groupcode.add(list.get(finalI).getGroup_code());
                        } else {
                            mylabelname.add(list.get(finalI).getGroup_name());
                            groupcode.add(list.get(finalI).getGroup_code());
                        }
                    } else { // 未选中
                        myname[finalI] = false;
                        mytextview[finalI].setBackgroundResource(R.drawable.shape_nochoose);
                        mytextview[finalI].setTextColor(activity.get().getResources().getColor(R.color.textviewblack));
                        mychoose = false;
                        // Code and name are each removed by equality, first match only.
                        groupcode.remove(list.get(finalI).getGroup_code());
                        mylabelname.remove(list.get(finalI).getGroup_name());

                    }
                }
            });
            // Oversized tags and the i-- retry work as in initAutoLL.
            if (lineWidth < mytextview[i].getMeasuredWidth()) {
                binding.myLl.addView(rowLL);//换行后第一个显示不出isLeft
                rowLL = new LinearLayout(activity.get());
                rowLL.setLayoutParams(rowLP);
                rowLL.addView(mytextview[i]);
                newLine = true;
                elseWidth = lineWidth;
                continue;
            }
            textViewWidth = mytextview[i].getMeasuredWidth() + dipToPx(8);
            if (elseWidth < mytextview[i].getMeasuredWidth()) // 一行已经满了，下一个， 换行
            {
                newLine = true;
                elseWidth = lineWidth;
                i--;
            } else {
                elseWidth -= textViewWidth;
                if (rowLL.getChildCount() == 0) {
                    rowLL.addView(mytextview[i]);
                } else {
                    mytextview[i].setLayoutParams(textViewLP); // 新加的TextView的左边距8dp
                    rowLL.addView(mytextview[i]);
                }
            }
        }
        binding.myLl.removeView(rowLL);
        binding.myLl.addView(rowLL);
    }

    /**
     * Converts dp to pixels using the display density; at density 3, 5dp gives 15.0px, and callers
     * truncate to int for margins.
     */
    private float dipToPx(int dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, activity.get().getResources().getDisplayMetrics());
    }

    /**
     * Current display width in pixels, read at layout time.
     */
    private float getScreenWidth() {
        return activity.get().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Blanks the toolbar's own title, shows the screen title in the header TextView and enables
     * the up arrow. setSupportActionBar must run before getSupportActionBar can return this
     * toolbar.
     */
    private void initView() {
        //toolbar
        binding.header.baseToolbar.setTitle("");
        binding.header.title.setText("会员标签");
        activity.get().setSupportActionBar(binding.header.baseToolbar);
        activity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * Dispatches the screen's clicks by view id; each switch-style button flips its flag and its
     * on/off image together.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // 黑名单会员
            case R.id.black:
                if (!blackmem) {
                    is_in_blacklist = 1;
                    blackmem = true;
                    binding.black.setBackgroundResource(R.mipmap.on);
                } else {
                    is_in_blacklist = 0;
                    blackmem = false;
                    binding.black.setBackgroundResource(R.mipmap.off);

                }
                break;
            // 全选按钮
            case R.id.chooseall:
                // Selecting everything fills the name lists, the ranges and the code list from both
                // bean lists and hides both tag groups. mem_label and my_label do nothing while ch
                // is set.
                if (!ch) {
                    // Fresh lists replace the old ones, and the null-guarded loops leave a group
                    // empty if its request never succeeded.
                    mylabelname = new ArrayList<>();
                    memlabelname = new ArrayList<>();
                    groupcode = new ArrayList<>();
                    systemGroup.clear();
                    for (int m = 0; memberLabelBeans != null && m < memberLabelBeans.size(); m++) {
                        memlabelname.add(memberLabelBeans.get(m).getName());
                        SystemGroupBean systemGroupBean = new SystemGroupBean();
                        systemGroupBean.setType(memberLabelBeans.get(m).getType());
                        systemGroupBean.setUpper(memberLabelBeans.get(m).getUpper());
                        systemGroupBean.setLower(memberLabelBeans.get(m).getLower());
                        systemGroup.add(systemGroupBean);
                    }
                    for (int k = 0; customLabelBeans != null && k < customLabelBeans.size(); k++) {
                        mylabelname.add(customLabelBeans.get(k).getGroup_name());
                        groupcode.add(customLabelBeans.get(k).getGroup_code());
                    }
                    ch = true;
                    binding.chooseall.setBackgroundResource(R.mipmap.on);
                    binding.memgroup.setVisibility(View.GONE);
                    binding.mygroup.setVisibility(View.GONE);
                } else {
                    // Turning it off clears every selection and rebuilds both tag groups. The
                    // rebuild also reallocates the selection arrays, so no tag shows as chosen.
                    ch = false;
                    binding.chooseall.setBackgroundResource(R.mipmap.off);
                    memchoose = false;
                    mychoose = false;
                    memgroupblack();
                    mygroupblack();
                    memlabelname.clear();
                    mylabelname.clear();
                    groupcode.clear();
                    systemGroup.clear();
                    binding.memLl.removeAllViews();
                    if (memberLabelBeans != null) {
                        initAutoLL(memberLabelBeans);
                    }
                    binding.myLl.removeAllViews();
                    if (customLabelBeans != null) {
                        initAutoLL1(customLabelBeans);
                    }
                }
                break;
            // 标签全选
            case R.id.mem_choose:
                if (!memchoose) {
                    // Nothing to select until the member label request has succeeded.
                    if (memberLabelBeans == null) {
                        break;
                    }
                    // All flags are reset to false, so a later single tap takes the select path
                    // and, because memchoose is set, narrows the selection to that tag;
                    // memgroupblue resets every tag's look to match.
                    memname = new boolean[memberLabelBeans.size()];
                    memchoose = true;
                    memgroupblue();
                    memlabelname = new ArrayList<>();
                    for (int k = 0; k < memberLabelBeans.size(); k++) {
                        memlabelname.add(memberLabelBeans.get(k).getName());
                    }
                    systemGroup.clear();
                    for (int i = 0; i < memberLabelBeans.size(); i++) {
                        SystemGroupBean systemGroupBean = new SystemGroupBean();
                        systemGroupBean.setType(memberLabelBeans.get(i).getType());
                        systemGroupBean.setUpper(memberLabelBeans.get(i).getUpper());
                        systemGroupBean.setLower(memberLabelBeans.get(i).getLower());
                        systemGroup.add(systemGroupBean);
                    }
                } else {
                    // Turning it off leaves no member label selected.
                    memchoose = false;
                    memgroupblack();
                    memlabelname.clear();
                    systemGroup.clear();
                }
                break;
            // 标签全选
            case R.id.my_choose:
                if (!mychoose) {
                    if (customLabelBeans == null) {
                        break;
                    }
                    // Same scheme as mem_choose, filling names and group codes instead of ranges.
                    myname = new boolean[customLabelBeans.size()];
                    mychoose = true;
                    mygroupblue();
                    mylabelname = new ArrayList<>();
                    for (int k = 0; k < customLabelBeans.size(); k++) {
                        mylabelname.add(customLabelBeans.get(k).getGroup_name());
                    }
                    groupcode = new ArrayList<>();
                    for (int m = 0; m < customLabelBeans.size(); m++) {
                        groupcode.add(customLabelBeans.get(m).getGroup_code());
                    }
                } else {
                    mychoose = false;
                    mygroupblack();
                    mylabelname.clear();
                    groupcode.clear();
                }
                break;
            // 会员标签
            case R.id.mem_label:
                // Expands or collapses the member tag group.
                if (!ch) {
                    if (!memlabel) {
                        memlabel = true;
                        binding.memgroup.setVisibility(View.VISIBLE);
                    } else {
                        memlabel = false;
                        binding.memgroup.setVisibility(View.GONE);
                    }
                }
                break;

            // 我的标签
            case R.id.my_label:
                // Expands or collapses the custom tag group.
                if (!ch) {
                    if (!mylabel) {
                        mylabel = true;
                        binding.mygroup.setVisibility(View.VISIBLE);
                    } else {
                        mylabel = false;
                        binding.mygroup.setVisibility(View.GONE);
                    }
                }
                break;
            //确定
            case R.id.memsure:
                // Confirm needs at least one chosen name in either group; the blacklist switch
                // alone is not enough.
                if (memlabelname.size() < 1 & mylabelname.size() < 1) {
                    ToastUtils.showToast(activity.get(), "请选择标签");
                } else {
                    Gson gs = new Gson();
                    //list转string
                    if (systemGroup.size() == 0) {
                        systemgroupstring = "";
                    } else {
                        systemgroupstring = gs.toJson(systemGroup);
                    }
                    // Member names come first, then custom names, and the merged list is sent
                    // under the "mylabelname" key.
                    alllabelname = new ArrayList<>();
                    alllabelname.addAll(memlabelname);
                    alllabelname.addAll(mylabelname);
                    Intent intent = new Intent(activity.get(), ChooseMemberActivity.class);
                    intent.putExtra("isblack", is_in_blacklist);
                    intent.putStringArrayListExtra("groupcode", groupcode);
                    intent.putStringArrayListExtra("mylabelname", alllabelname);
                    intent.putExtra("systemgroup", systemgroupstring);
                    activity.get().startActivity(intent);
                }
                break;
        }
    }

    /**
     * Styles the member header as selected and resets every member tag to the unselected look. It
     * indexes memtextview by memberLabelBeans, so initAutoLL must already have run on that same
     * list.
     */
    private void memgroupblue() {
        binding.memImg.setBackgroundResource(R.mipmap.allchoose);
        binding.memTitle.setTextColor(activity.get().getResources().getColor(R.color.blue_label));
        binding.memChoose.setBackgroundResource(R.drawable.shape_aiichoose);
        binding.memParent.setBackgroundResource(R.drawable.shape_white_blue);
        for (int i = 0; i < memberLabelBeans.size(); i++) {
            memtextview[i].setBackgroundResource(R.drawable.shape_nochoose);
            memtextview[i].setTextColor(activity.get().getResources().getColor(R.color.textviewblack));
        }
    }

    /**
     * Restores the member header's plain look and leaves tag styles unchanged.
     */
    private void memgroupblack() {
        binding.memImg.setBackgroundResource(R.mipmap.nochoose);
        binding.memTitle.setTextColor(activity.get().getResources().getColor(R.color.black));
        binding.memChoose.setBackgroundResource(R.drawable.shape_nochoose);
        binding.memParent.setBackgroundResource(R.drawable.shape_white);
    }

    /**
     * Custom-group twin of memgroupblue; it needs initAutoLL1 to have built mytextview from
     * customLabelBeans.
     */
    private void mygroupblue() {
        binding.myImg.setBackgroundResource(R.mipmap.allchoose);
        binding.myTitle.setTextColor(activity.get().getResources().getColor(R.color.blue_label));
        binding.myChoose.setBackgroundResource(R.drawable.shape_aiichoose);
        binding.myParent.setBackgroundResource(R.drawable.shape_white_blue);
        for (int i = 0; i < customLabelBeans.size(); i++) {
            mytextview[i].setBackgroundResource(R.drawable.shape_nochoose);
            mytextview[i].setTextColor(activity.get().getResources().getColor(R.color.textviewblack));
        }
    }

    /**
     * Restores the custom header's plain look and leaves tag styles unchanged.
     */
    private void mygroupblack() {
        binding.myImg.setBackgroundResource(R.mipmap.nochoose);
        binding.myTitle.setTextColor(activity.get().getResources().getColor(R.color.black));
        binding.myChoose.setBackgroundResource(R.drawable.shape_nochoose);
        binding.myParent.setBackgroundResource(R.drawable.shape_white);
    }
}
