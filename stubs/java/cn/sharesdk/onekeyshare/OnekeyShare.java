/*
 * Stand-in for the ShareSDK one-key share panel: show() hands the title, text and link to the
 * system's share chooser (Intent.ACTION_SEND), after the customize callback has had its say.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;

public class OnekeyShare {

    private static final String SYSTEM_SHARE = "SystemShare";

    private final Platform.ShareParams params = new Platform.ShareParams();
    private String text;
    private String url;
    private ShareContentCustomizeCallback callback;

    /** Nothing to turn off: no platform here signs in. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The chooser carries no image, comment, site or site link. */
    public void setImageUrl(String imageUrl) {
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.callback = callback;
    }

    /** The chooser has no room for an extra button. */
    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
    }

    public void show(Context context) {
        if (callback != null) {
            callback.onShare(new Platform(SYSTEM_SHARE), params);
        }
        StringBuilder body = new StringBuilder();
        for (String part : new String[]{params.getTitle(), text, url != null ? url : params.getTitleUrl()}) {
            if (!TextUtils.isEmpty(part)) {
                if (body.length() > 0) {
                    body.append('\n');
                }
                body.append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, params.getTitle());
        send.putExtra(Intent.EXTRA_TEXT, body.toString());
        Intent chooser = Intent.createChooser(send, params.getTitle());
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
