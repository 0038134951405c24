/*
 * Runs the picture-and-text message screens for a brand account and a station account, then checks
 * the newest picture_messages row stored by the backend. compose fills the four input fields, with
 * fixed image and link URLs. Members are picked through the MessageTestBase openers, either a
 * tag's chooser or the station picker, or all brand members minus toggled rows.
 */
package com.os.mos.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.os.mos.R;
import com.os.mos.ui.activity.marking.SendSuccessActivity;
import com.os.mos.ui.activity.marking.teletextmessage.StationTeletextMessageActivity;
import com.os.mos.ui.activity.marking.teletextmessage.TeletextMessageActivity;
import com.os.mos.ui.activity.member.MemberOperateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class TeletextTest extends MessageTestBase {

    /**
     * Returns the last picture_messages row, and throws when there is none.
     */
    JsonObject lastMessage() {
        List<JsonObject> sent = backend.store().rows("picture_messages");
        return sent.get(sent.size() - 1);
    }

    /**
     * Fills in the title, image URL, content and link, with only the title and content varying
     * between calls.
     */
    static void compose(android.app.Activity screen, String title, String content) {
        ((EditText) screen.findViewById(R.id.msg_title)).setText(title);
        ((EditText) screen.findViewById(R.id.picture_url)).setText("http://img.example/a.png");
        ((EditText) screen.findViewById(R.id.msg_content)).setText(content);
        ((EditText) screen.findViewById(R.id.content_url)).setText("http://app.example/news/1");
    }

    @Test
    public void brandSendsPictureTextToALabel() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        MemberOperateActivity operate = memberOperate("G03", "夜间加油");
        click(operate, R.id.mem_twxx);
        TeletextMessageActivity message = follow(operate, TeletextMessageActivity.class);
        // Tag G03 selects 6 members, and the stored message lists all 6.
        assertEquals("已选中6人", text(message, R.id.choose_member));
        compose(message, "夜间加油优惠", "22点后加油每升减3毛");
        click(message, R.id.send);
        waitFor(message::isFinishing);
        follow(message, SendSuccessActivity.class);
        JsonObject sent = lastMessage();
        assertEquals("夜间加油优惠", sent.get("title").getAsString());
        assertEquals(6, sent.get("members").getAsJsonArray().size());
    }

    @Test
    public void stationSendsPictureTextAndChecksItsInput() {
        login(STATION_LOGIN, STATION_PASSWORD);
        StationTeletextMessageActivity message = start(StationTeletextMessageActivity.class, null);
        // Input is checked in order: members, then title, then content. An empty content string
        // passed to compose triggers the content check.
        click(message, R.id.send);
        assertEquals("请选择会员", latestToast());
        // Type 1 sends the station picker's count of 3 back to this teletext screen.
        stationPick(1, "G11", "老顾客", 3);
        assertEquals("已选中3人", text(message, R.id.choose_member));
        click(message, R.id.send);
        assertEquals("请输入标题", latestToast());
        compose(message, "会员日", "");
        click(message, R.id.send);
        assertEquals("请输入内容", latestToast());
        compose(message, "会员日", "本周六会员日全场九折");
        click(message, R.id.send);
        waitFor(message::isFinishing);
        follow(message, SendSuccessActivity.class);
        assertEquals("[\"M1028\",\"M1031\",\"M1034\"]", lastMessage().get("members").toString());
    }

    @Test
    public void brandSendsPictureTextToAllButOne() {
        login(BRAND_LOGIN, BRAND_PASSWORD);
        ActivityController<TeletextMessageActivity> screen = Robolectric.buildActivity(TeletextMessageActivity.class).setup();
        TeletextMessageActivity message = screen.get();
        // Toggling row 0 after choosing all leaves 27 - 1 = 26 members, and member M1001, shown at
        // row 0, is the one left out.
        allMembersBut(screen, 0);
        assertEquals("已选中26人", text(message, R.id.choose_member));
        compose(message, "品牌周年庆", "全品牌加油满300减30");
        click(message, R.id.send);
        waitFor(message::isFinishing);
        JsonArray sent = lastMessage().get("members").getAsJsonArray();
        assertEquals(26, sent.size());
        assertFalse(sent.contains(new JsonPrimitive("M1001")));
    }
}
