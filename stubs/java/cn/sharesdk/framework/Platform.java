/*
 * Stand-in for the ShareSDK share platform: a named target and the parameters of one share.
 * Here the only target is the system's share chooser.
 */
package cn.sharesdk.framework;

public class Platform {

    public static final int SHARE_WEBPAGE = 4;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The chooser is part of the system, so it is always there. */
    public boolean isClientValid() {
        return true;
    }

    public static class ShareParams {
        private String title;
        private String titleUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        /** The chooser shares text only, so an image or a share type has nowhere to go. */
        public void setImageUrl(String imageUrl) {
        }

        public void setShareType(int shareType) {
        }
    }
}
