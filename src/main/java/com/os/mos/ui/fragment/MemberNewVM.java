/*
 * Backs a member-filter screen where the user picks system labels and custom labels, then opens
 * ChooseMemberActivity with that selection. When Constant.USER_IDENTITY is at most 4, onResume
 * clears all selection state and requests both label lists. Each response is laid out as wrapping
 * rows of clickable chips by initAutoLL or initAutoLL1. Chip clicks, the two per-group choose
 * buttons and the choose-all switch all edit the same shared lists: label names, custom group
 * codes and system range beans. The flags memchoose, mychoose and ch record which whole-group mode
 * is active, and the confirm button packs everything into intent extras.
 */
package com.os.mos.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.os.mos.R;
import com.os.mos.bean.CustomLabelBean;
import com.os.mos.bean.MemberLabelBean;
import com.os.mos.bean.SystemGroupBean;
import com.os.mos.databinding.FragmentMemberNewBinding;
import com.os.mos.global.Constant;
import com.os.mos.http.RequestCallback;
import com.os.mos.http.RetrofitUtils;
import com.os.mos.ui.activity.member.ChooseMemberActivity;
import com.os.mos.ui.activity.user.LoginActivity;
import com.os.mos.utils.NetworkUtil;
import com.os.mos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MemberNewVM {
    /**
     * Null until the first querySystemGroup response arrives, replaced by a fresh list on each
     * response and emptied by onResume; the choose-all and group buttons skip it while it is null.
     */
    private List<MemberLabelBean> memberLabelBeans;
    /**
     * Custom labels for Constant.BRAND_CODE, with the same lifecycle as memberLabelBeans but
     * filled by initData1.
     */
    private List<CustomLabelBean> customLabelBeans;
    /**
     * Codes of the selected custom labels, added and removed together with mylabelname; sent as
     * the "groupcode" extra.
     */
    private ArrayList<String> groupcode = new ArrayList<>();
    private ArrayList<String> mylabelname = new ArrayList<>();
    /**
     * Names of the selected system labels; on confirm they are placed ahead of mylabelname in
     * alllabelname.
     */
    private ArrayList<String> memlabelname = new ArrayList<>();
    private ArrayList<String> alllabelname = new ArrayList<>();
    /**
     * One bean per selected system label, copying its type, upper and lower values; JSON-encoded
     * on confirm.
     */
    private List<SystemGroupBean> systemGroup = new ArrayList<>();
    private HashMap<String, String> hashMap = new HashMap<>();
    private JSONArray jsonArray = new JSONArray();
    private JSONObject jsonObject = new JSONObject();
    /**
     * State of the choose-all switch; while it is true, the two label panel toggles do nothing.
     */
    private boolean ch = false;
    private boolean memlabel = false;
    private boolean mylabel = false;
    private boolean blackmem = false;
    /**
     * True while the whole system group is chosen through frmem_choose; the next single chip
     * selection leaves this mode and keeps only that chip.
     */
    private boolean memchoose = false;
    private boolean mychoose = false;
    /**
     * 1 when the blacklist switch is on and 0 when it is off, mirroring blackmem; sent as the
     * "isblack" extra.
     */
    private int is_in_blacklist = 0;
    /**
     * mytextview and myname are parallel arrays indexed by position in customLabelBeans and
     * rebuilt by initAutoLL1; myname[i] is true while chip i is individually selected.
     */
    private TextView[] mytextview;
    private boolean[] myname;
    /**
     * Same pairing as mytextview and myname, but for memberLabelBeans and built by initAutoLL.
     */
    private TextView[] memtextview;
    private boolean[] memname;
    private String systemgroupstring;


    /**
     * Held weakly, so every use dereferences it through get().
     */
    WeakReference<MemberNewFragment> fragment;
    FragmentMemberNewBinding binding;

    /**
     * Only the toolbar is set up here; the label data is loaded later by onResume.
     */
    public MemberNewVM(MemberNewFragment fragment, FragmentMemberNewBinding binding) {
        this.fragment = new WeakReference<MemberNewFragment>(fragment);
        this.binding = binding;
        initView();
    }

    /**
     * Requests custom labels only when the network is connected, otherwise shows a no-network
     * toast. On success it copies the data into a fresh list and appends chip rows to frmyLl,
     * which is not cleared here, so callers clear it first.
     */
    private void initData1() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService().queryGroup(Constant.BRAND_CODE).enqueue(new RequestCallback<List<CustomLabelBean>>(fragment.get().getActivity()) {

                @Override
                public void onSuccess(Context context, List<CustomLabelBean> data) {
                    customLabelBeans = new ArrayList<CustomLabelBean>();
                    customLabelBeans.addAll(data);
                    if (customLabelBeans != null) {
                        initAutoLL1(customLabelBeans);
                    }
                }
            });
        } else {
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * Same flow as initData1, but for system labels from querySystemGroup, laid out into frmemLl.
     */
    private void initData() {
        if (NetworkUtil.isConnected(fragment.get().getActivity())) {
            RetrofitUtils.createService().querySystemGroup().enqueue(new RequestCallback<List<MemberLabelBean>>(fragment.get().getActivity()) {

                @Override
                public void onSuccess(Context context, List<MemberLabelBean> data) {
                    memberLabelBeans = new ArrayList<MemberLabelBean>();
                    memberLabelBeans.addAll(data);
                    if (memberLabelBeans != null) {
                        initAutoLL(memberLabelBeans);
                    }
                }
            });
        } else {
            ToastUtils.showToast(fragment.get().getActivity(), "当前无网络连接，请检查网络");
        }
    }

    /**
     * Greedy line wrapping: width holds the space left in the current row, sw is the row width,
     * and a full row is committed at the start of the next pass. With sw 990px and 8dp = 24px,
     * three 300px chips leave 990-324-324-324 = 18px. A fourth 300px chip sets flag, steps i back
     * and resets width, so the next pass commits the row and places that chip in a new row.
     */
    private void initAutoLL(List<MemberLabelBean> list) {
        //自动换行的布局
        LinearLayout ll = new LinearLayout(fragment.get().getActivity());
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //控件之间的margin
        float padding = dipToPx(5);
        float lawd = dipToPx(5);
        float sp = dipToPx(68);
        llParams.setMargins(0, (int) lawd, 0, (int) padding);
        ll.setLayoutParams(llParams);
        boolean flag = false;
        //一行的可用宽度：屏幕宽度减去两侧边距
        float sw = getScreenWidth() - dipToPx(30);
        float width = sw;
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvParams.setMargins((int) dipToPx(8), 0, 0, 0);
        // Fresh arrays sized to the list, so every rebuild drops earlier individual selections.
        memname = new boolean[list.size()];
        memtextview = new TextView[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // flag marks the current row as finished: it is added to the container and an empty
            // row replaces it before this label is placed.
            if (flag) {
                binding.frmemLl.addView(ll);
                ll = new LinearLayout(fragment.get().getActivity());
                ll.setLayoutParams(llParams);
                flag = false;
            }
            // A new view is inflated on every pass, so a label retried after i-- gets a new view
            // that overwrites its slot.
            memtextview[i] = (TextView) fragment.get().getActivity().getLayoutInflater().inflate(R.layout.view_textview, null);
            memtextview[i].setText(list.get(i).getName());
            memtextview[i].setTag(i);
            final int position = i;
            // measure(0, 0) uses UNSPECIFIED specs, so getMeasuredWidth gives the label's natural
            // width used by the wrap checks.
            memtextview[i].measure(0, 0);
            memtextview[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting highlights the chip and resets the group header style, because a
                    // single pick is not a whole-group choice.
                    if (memname[position] == false) {
                        SystemGroupBean systemGroupBean = new SystemGroupBean();
                        memname[position] = true;
                        memtextview[position].setBackgroundResource(R.drawable.shape_aiichoose);
                        memtextview[position].setTextColor(fragment.get().getActivity().getResources().getColor(R.color.blue_label));
                        memgroupblack();
                        // In whole-group mode the full system selection is replaced by this one
                        // label; otherwise the label and its range bean are appended.
                        if (memchoose) {
                            memchoose = false;
                            memlabelname.clear();
                            memlabelname.add(list.get(position).getName());
                            systemGroup.clear();
                            systemGroupBean.setType(list.get(position).getType());
                            systemGroupBean.setUpper(list.get(position).getUpper());
                            systemGroupBean.setLower(list.get(position).getLower());
                            systemGroup.add(systemGroupBean);
                        } else {
                            memlabelname.add(list.get(position).getName());
                            systemGroupBean.setType(list.get(position).getType());
                            systemGroupBean.setUpper(list.get(position).getUpper());
                            systemGroupBean.setLower(list.get(position).getLower());
                            systemGroup.add(systemGroupBean);
                        }
                    } else {
                        SystemGroupBean systemGroupBean = new SystemGroupBean();
                        // Deselecting restores the chip style, leaves whole-group mode and drops
                        // the first equal name.
                        memname[position] = false;
                        memtextview[position].setBackgroundResource(R.drawable.shape_nochoose);
                        memtextview[position].setTextColor(fragment.get().getActivity().getResources().getColor(R.color.textviewblack));
                        memchoose = false;
                        memlabelname.remove(list.get(position).getName());
                        int type = list.get(position).getType();
                        int upper = list.get(position).getUpper();
                        int lower = list.get(position).getLower();
                        // Removes every bean whose type, upper and lower all match. i-- rechecks
                        // the slot that the next element shifted into, so [A, B, A] ends as [B].
                        for (int i = 0; i < systemGroup.size(); i++) {
                            boolean b = systemGroup.get(i).getType() == type & systemGroup.get(i).getUpper() == upper & systemGroup.get(i).getLower() == lower;
                            if (b) {
                                systemGroup.remove(i);
                                i--;
                            }
                        }

                    }
                }
            });
            //标签比整行还宽时单独占一行
            if (sw < memtextview[i].getMeasuredWidth()) {
                //另起一行
                binding.frmemLl.addView(ll);
                ll = new LinearLayout(fragment.get().getActivity());
                ll.setLayoutParams(llParams);
                ll.addView(memtextview[i]);
                flag = true;
                width = sw;
            } else {
                // The label does not fit in the space left: the row is marked full and the same
                // index is retried on the next pass.
                if (width < memtextview[i].getMeasuredWidth()) {
                    flag = true;
                    i--;
                    width = sw;
                } else {
                    // Each chip uses its width plus the 8dp margin, even the first chip of a row,
                    // which is added without tvParams.
                    width -= memtextview[i].getMeasuredWidth() + dipToPx(8);
                    if (ll.getChildCount() == 0) {
                        ll.addView(memtextview[i]);
                    } else {
                        memtextview[i].setLayoutParams(tvParams);
                        ll.addView(memtextview[i]);
                    }
                }

            }
        }
        // The last row is never committed inside the loop, so it is appended here; removeView only
        // detaches it if it is already a child.
        binding.frmemLl.removeView(ll);
        binding.frmemLl.addView(ll);
    }


    /**
     * Same wrapping algorithm as initAutoLL, applied to custom labels in frmyLl: chip text is the
     * group name, and selection is tracked through myname, mylabelname and groupcode.
     */
    private void initAutoLL1(List<CustomLabelBean> list) {
        //自动换行的布局
        LinearLayout ll = new LinearLayout(fragment.get().getActivity());
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //控件之间的margin
        float padding = dipToPx(5);
        float lawd = dipToPx(5);
        float sp = dipToPx(68);
        llParams.setMargins(0, (int) lawd, 0, (int) padding);
        ll.setLayoutParams(llParams);
        boolean flag = false;
        //一行的可用宽度：屏幕宽度减去两侧边距
        float sw = getScreenWidth() - dipToPx(30);
        float width = sw;
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvParams.setMargins((int) dipToPx(8), 0, 0, 0);
        mytextview = new TextView[list.size()];
        myname = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (flag) {
                binding.frmyLl.addView(ll);
                ll = new LinearLayout(fragment.get().getActivity());
                ll.setLayoutParams(llParams);
                flag = false;
            }
            mytextview[i] = (TextView) fragment.get().getActivity().getLayoutInflater().inflate(R.layout.view_textview, null);
            mytextview[i].setText(list.get(i).getGroup_name());
            final int position = i;
            mytextview[i].measure(0, 0);
            mytextview[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting a chip resets the custom group header style. In whole-group mode
                    // the selection is replaced by this one label and code; otherwise both are
                    // appended.
                    if (myname[position] == false) {
                        myname[position] = true;
                        mytextview[position].setBackgroundResource(R.drawable.shape_aiichoose);
                        mytextview[position].setTextColor(fragment.get().getActivity().getResources().getColor(R.color.blue_label));
                        mygroupblack();
                        if (mychoose) {
                            mychoose = false;
                            mylabelname.clear();
                            mylabelname.add(list.get(position).getGroup_name());
                            groupcode.clear();
                            groupcode.add(list.get(position).getGroup_code());
                        } else {
                            mylabelname.add(list.get(position).getGroup_name());
                            groupcode.add(list.get(position).getGroup_code());
                        }
                    } else {
                        // Deselecting leaves whole-group mode and removes the first equal code and
                        // name through List.remove(Object).
                        myname[position] = false;
                        mytextview[position].setBackgroundResource(R.drawable.shape_nochoose);
                        mytextview[position].setTextColor(fragment.get().getActivity().getResources().getColor(R.color.textviewblack));
                        mychoose = false;
                        groupcode.remove(list.get(position).getGroup_code());
                        mylabelname.remove(list.get(position).getGroup_name());
                    }
                }
            });
            //标签比整行还宽时单独占一行
            if (sw < mytextview[i].getMeasuredWidth()) {
                //另起一行
                binding.frmyLl.addView(ll);
                ll = new LinearLayout(fragment.get().getActivity());
                ll.setLayoutParams(llParams);
                ll.addView(mytextview[i]);
                flag = true;
                width = sw;
            } else {
                if (width < mytextview[i].getMeasuredWidth()) {
                    flag = true;
                    i--;
                    width = sw;
                } else {
                    width -= mytextview[i].getMeasuredWidth() + dipToPx(8);
                    if (ll.getChildCount() == 0) {
                        ll.addView(mytextview[i]);
                    } else {
                        mytextview[i].setLayoutParams(tvParams);
                        ll.addView(mytextview[i]);
                    }
                }

            }
        }
        binding.frmyLl.removeView(ll);
        binding.frmyLl.addView(ll);
    }

    /**
     * Converts dp to pixels using the activity's display density; 5dp at density 3 gives 15px.
     */
    private float dipToPx(int dipValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, fragment.get().getActivity().getResources().getDisplayMetrics());
    }

    /**
     * Full display width in pixels, from which the layout methods subtract 30dp to get the usable
     * row width.
     */
    private float getScreenWidth() {
        return fragment.get().getActivity().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Clears the toolbar's own title, shows the text in the custom title view and installs the
     * toolbar as the action bar.
     */
    private void initView() {
        binding.header.baseToolbars.setTitle("");
        binding.header.title.setText("会员");
        ((AppCompatActivity) fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbars);
    }

    /**
     * Dispatches all clicks on the screen by view id; unknown ids fall through with no effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frmemtologin:
                Intent loginit = new Intent(fragment.get().getContext(), LoginActivity.class);
                fragment.get().getActivity().startActivity(loginit);
                // After the login screen is started, the current screen is closed through the back
                // action.
                fragment.get().getActivity().onBackPressed();
                break;
            case R.id.frblack:
                if (blackmem == false) {
                    is_in_blacklist = 1;
                    blackmem = true;
                    binding.frblack.setBackgroundResource(R.mipmap.on);
                } else {
                    is_in_blacklist = 0;
                    blackmem = false;
                    binding.frblack.setBackgroundResource(R.mipmap.off);
                }
                break;
            case R.id.frchooseall:
                // Turning choose-all on rebuilds every selection list from whatever labels have
                // loaded and hides both label panels.
                if (ch == false) {
                    mylabelname = new ArrayList<>();
                    memlabelname = new ArrayList<>();
                    groupcode = new ArrayList<>();
                    // Both label lists must already be loaded, or these loops have nothing to
                    // iterate. Every system label's range is selected too.
                    systemGroup.clear();
                    if (memberLabelBeans != null) {
                        for (int i = 0; i < memberLabelBeans.size(); i++) {
                            memlabelname.add(memberLabelBeans.get(i).getName());
                            SystemGroupBean systemGroupBean = new SystemGroupBean();
                            systemGroupBean.setType(memberLabelBeans.get(i).getType());
                            systemGroupBean.setUpper(memberLabelBeans.get(i).getUpper());
                            systemGroupBean.setLower(memberLabelBeans.get(i).getLower());
                            systemGroup.add(systemGroupBean);
                        }
                    }
                    if (customLabelBeans != null) {
                        for (int i = 0; i < customLabelBeans.size(); i++) {
                            mylabelname.add(customLabelBeans.get(i).getGroup_name());
                            groupcode.add(customLabelBeans.get(i).getGroup_code());
                        }
                    }
                    ch = true;
                    binding.frchooseall.setBackgroundResource(R.mipmap.on);
                    binding.frmemgroup.setVisibility(View.GONE);
                    binding.frmygroup.setVisibility(View.GONE);
                } else {
                    // Turning choose-all off clears every selection and rebuilds both chip layouts
                    // from the cached lists; this also renews memname and myname, so no chip stays
                    // selected.
                    ch = false;
                    binding.frchooseall.setBackgroundResource(R.mipmap.off);
                    memchoose = false;
                    mychoose = false;
                    memgroupblack();
                    mygroupblack();
                    memlabelname.clear();
                    mylabelname.clear();
                    groupcode.clear();
                    systemGroup.clear();
                    binding.frmemLl.removeAllViews();
                    if (memberLabelBeans != null) {
                        initAutoLL(memberLabelBeans);
                    }
                    binding.frmyLl.removeAllViews();
                    if (customLabelBeans != null) {
                        initAutoLL1(customLabelBeans);
                    }
                }
                break;
            case R.id.frmem_label:
                // The panel toggle is ignored while choose-all is on, because that mode keeps the
                // panels hidden.
                if (ch == false) {
                    if (memlabel == false) {
                        memlabel = true;
                        binding.frmemgroup.setVisibility(View.VISIBLE);
                    } else {
                        memlabel = false;
                        binding.frmemgroup.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.frmy_label:
                if (ch == false) {
                    if (mylabel == false) {
                        mylabel = true;
                        binding.frmygroup.setVisibility(View.VISIBLE);
                    } else {
                        mylabel = false;
                        binding.frmygroup.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.frmem_choose:
                // Choosing the whole system group resets memname so that no single chip counts as
                // selected. memgroupblue repaints every chip as unselected, and all names and
                // range beans are copied in. The custom selection is left as it is.
                if (memchoose == false) {
                    if (memberLabelBeans == null) {
                        break;
                    }
                    memname = new boolean[memberLabelBeans.size()];
                    memchoose = true;
                    memgroupblue();
                    memlabelname = new ArrayList<>();
                    for (int i = 0; i < memberLabelBeans.size(); i++) {
                        memlabelname.add(memberLabelBeans.get(i).getName());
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
                    // Leaving whole-group mode clears only the system selection.
                    memchoose = false;
                    memgroupblack();
                    memlabelname.clear();
                    systemGroup.clear();
                }
                break;
            case R.id.frmy_choose:
                // Same whole-group handling as frmem_choose, but it fills mylabelname and
                // groupcode from customLabelBeans.
                if (mychoose == false) {
                    if (customLabelBeans == null) {
                        break;
                    }
                    myname = new boolean[customLabelBeans.size()];
                    mychoose = true;
                    mygroupblue();
                    mylabelname = new ArrayList<>();
                    for (int i = 0; i < customLabelBeans.size(); i++) {
                        mylabelname.add(customLabelBeans.get(i).getGroup_name());
                    }
                    groupcode = new ArrayList<>();
                    for (int i = 0; i < customLabelBeans.size(); i++) {
                        groupcode.add(customLabelBeans.get(i).getGroup_code());
                    }
                } else {
                    mychoose = false;
                    mygroupblack();
                    mylabelname.clear();
                    groupcode.clear();
                }
                break;
            case R.id.frmemsure:
                // The single & evaluates both sides; the toast appears only when both name lists
                // are empty, so a custom-only selection passes with an empty system range string.
                if (memlabelname.size() < 1 & mylabelname.size() < 1) {
                    ToastUtils.showToast(fragment.get().getActivity(), "请选择标签");
                } else {
                    Gson gs = new Gson();
                    // An empty selection is sent as "" rather than as a JSON "[]".
                    if (systemGroup.size() == 0) {
                        systemgroupstring = "";
                    } else {
                        systemgroupstring = gs.toJson(systemGroup);
                    }
                    // The combined names go out under the "mylabelname" key, with system labels
                    // first and custom labels after.
                    alllabelname = new ArrayList<>();
                    alllabelname.addAll(memlabelname);
                    alllabelname.addAll(mylabelname);
                    Intent intent = new Intent(fragment.get().getActivity(), ChooseMemberActivity.class);
                    intent.putExtra("isblack", is_in_blacklist);
                    intent.putStringArrayListExtra("groupcode", groupcode);
                    intent.putStringArrayListExtra("mylabelname", alllabelname);
                    intent.putExtra("systemgroup", systemgroupstring);
                    fragment.get().getActivity().startActivity(intent);
                }
                break;
        }
    }

    /**
     * Highlights the system group header and repaints memberLabelBeans.size() chips, which relies
     * on memtextview having been built from that same list.
     */
    private void memgroupblue() {
        binding.frmemImg.setBackgroundResource(R.mipmap.allchoose);
        binding.frmemTitle.setTextColor(fragment.get().getActivity().getResources().getColor(R.color.blue_label));
        binding.frmemChoose.setBackgroundResource(R.drawable.shape_aiichoose);
        binding.frmemParent.setBackgroundResource(R.drawable.shape_white_blue);
        for (int i = 0; i < memberLabelBeans.size(); i++) {
            memtextview[i].setBackgroundResource(R.drawable.shape_nochoose);
            memtextview[i].setTextColor(fragment.get().getActivity().getResources().getColor(R.color.textviewblack));
        }
    }

    /**
     * Restores the system group header style only; chip views keep their current look.
     */
    private void memgroupblack() {
        binding.frmemImg.setBackgroundResource(R.mipmap.nochoose);
        binding.frmemTitle.setTextColor(fragment.get().getActivity().getResources().getColor(R.color.black));
        binding.frmemChoose.setBackgroundResource(R.drawable.shape_nochoose);
        binding.frmemParent.setBackgroundResource(R.drawable.shape_white);
    }

    /**
     * Counterpart of memgroupblue for the custom group, walking customLabelBeans.size() entries of
     * mytextview.
     */
    private void mygroupblue() {
        binding.frmyImg.setBackgroundResource(R.mipmap.allchoose);
        binding.frmyTitle.setTextColor(fragment.get().getActivity().getResources().getColor(R.color.blue_label));
        binding.frmyChoose.setBackgroundResource(R.drawable.shape_aiichoose);
        binding.frmyParent.setBackgroundResource(R.drawable.shape_white_blue);
        for (int i = 0; i < customLabelBeans.size(); i++) {
            mytextview[i].setBackgroundResource(R.drawable.shape_nochoose);
            mytextview[i].setTextColor(fragment.get().getActivity().getResources().getColor(R.color.textviewblack));
        }
    }

    private void mygroupblack() {
        binding.frmyImg.setBackgroundResource(R.mipmap.nochoose);
        binding.frmyTitle.setTextColor(fragment.get().getActivity().getResources().getColor(R.color.black));
        binding.frmyChoose.setBackgroundResource(R.drawable.shape_nochoose);
        binding.frmyParent.setBackgroundResource(R.drawable.shape_white);
    }

    /**
     * If Constant.USER_IDENTITY is at most 4, resets the blacklist switch and every selection flag
     * and list, then reloads both label lists from the network. Otherwise it shows the
     * frintercepted view and sets up the toolbar again, leaving the selection untouched.
     */
    public void onResume() {
        if (Constant.USER_IDENTITY <= 4) {
            is_in_blacklist = 0;
            blackmem = false;
            binding.frblack.setBackgroundResource(R.mipmap.off);
            binding.frintercepted.setVisibility(View.GONE);
            memlabelname.clear();
            mylabelname.clear();
            groupcode.clear();
            systemGroup.clear();
            // The panel flags are reset only when choose-all was on.
            if (ch) {
                ch = false;
                memlabel = false;
                mylabel = false;
                binding.frchooseall.setBackgroundResource(R.mipmap.off);
            }
            memchoose = false;
            mychoose = false;
            memgroupblack();
            mygroupblack();
            // The cached lists are emptied rather than set to null, so the buttons still see them
            // as loaded until the responses replace them.
            if (memberLabelBeans != null) {
                memberLabelBeans.clear();
            }
            if (customLabelBeans != null) {
                customLabelBeans.clear();
            }
            // Both containers are cleared first because the layout methods only append rows.
            binding.frmemLl.removeAllViews();
            binding.frmyLl.removeAllViews();
            initData();
            initData1();
        } else {
            binding.frintercepted.setVisibility(View.VISIBLE);
            binding.header.baseToolbars.setTitle("");
            binding.header.title.setText("会员");
            ((AppCompatActivity) fragment.get().getActivity()).setSupportActionBar(binding.header.baseToolbars);
        }
    }
}
