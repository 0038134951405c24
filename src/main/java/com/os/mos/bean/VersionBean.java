/*
 * Holds version data for two platforms: an int version number and a URL string for each, an
 * Android force-update boolean and an int android_from.
 */
package com.os.mos.bean;

public class VersionBean {
    boolean android_force_update;
    /**
     * Version numbers are ints, so comparing them is a plain numeric comparison; nothing here ties
     * android_from to android_version.
     */
    int android_version;
    int android_from;
    String ios_url;
    String android_url;
    int ios_version;

    /**
     * The boolean getter uses the is prefix, so bean-style tools derive the property
     * android_force_update from isAndroid_force_update; it reads false until set.
     */
    public boolean isAndroid_force_update() {
        return android_force_update;
    }

    public void setAndroid_force_update(boolean android_force_update) {
        this.android_force_update = android_force_update;
    }

    public int getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(int android_version) {
        this.android_version = android_version;
    }

    public int getAndroid_from() {
        return android_from;
    }

    public void setAndroid_from(int android_from) {
        this.android_from = android_from;
    }

    public String getAndroid_url() {
        return android_url;
    }

    public void setAndroid_url(String android_url) {
        this.android_url = android_url;
    }

    public int getIos_version() {
        return ios_version;
    }

    public void setIos_version(int ios_version) {
        this.ios_version = ios_version;
    }

    public String getIos_url() {
        return ios_url;
    }

    public void setIos_url(String ios_url) {
        this.ios_url = ios_url;
    }
}
