/*
 * Creates one private preferences file when the application process starts and exposes it through
 * two static fields, so any class can read or write settings without holding a Context. The static
 * accessors come in pairs, each bound to one fixed key. Ad unit ID strings default to an empty
 * string, while "showtime" values and show counters are integers defaulting to 0; adsInt instead
 * defaults to 3. Every setter writes one value and commits it at once through the shared editor.
 * onCreate must have run before any accessor is called, and Nativeads reads and writes the same
 * two fields.
 */
package com.dalverix.location.tracker.api;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Android calls onCreate once per process, before any activity, service or receiver is created,
 * which is what makes the static fields below usable from those components.
 */
public class MyApplication extends Application {


    /**
     * Process-wide handle to the "ps" file; it stays null until onCreate assigns it, so any
     * accessor called earlier throws a NullPointerException.
     */
    public static SharedPreferences sharedPreferences;
    /**
     * One Editor is shared by every setter here and in Nativeads; because each setter puts one
     * value and commits straight away, no change is left pending for a later caller to commit by
     * accident.
     */
    public static SharedPreferences.Editor editor;

    /**
     * Counter getters return 0 when the key has never been written; the key string, not the method
     * name, decides where the value lives, so a getter and its setter must keep the same literal.
     */
    public static int get_IronsrcIntrestitialShow() {
        return sharedPreferences.getInt("IronsrcinterShow", 0);
    }

    public static void set_IronsrcIntrestitialShow(int i) {
        // commit() writes to storage synchronously and returns only after the write, so calling a
        // setter on the main thread blocks it for the length of the disk write.
        editor.putInt("IronsrcinterShow", i).commit();
    }


    /**
     * The "1" variant uses its own key, so it counts independently of the unnumbered one;
     * resetting one leaves the other untouched.
     */
    public static int get_IronsrcIntrestitialShow1() {
        return sharedPreferences.getInt("IronsrcinterShow1", 0);
    }

    public static void set_IronsrcIntrestitialShow1(int i) {
        editor.putInt("IronsrcinterShow1", i).commit();
    }


    public static int get_mobupIntrestitialShow() {
        return sharedPreferences.getInt("mobupinterShow", 0);
    }

    public static void set_mobupIntrestitialShow(int i) {
        editor.putInt("mobupinterShow", i).commit();
    }


    public static int get_mobupIntrestitialShow1() {
        return sharedPreferences.getInt("mobupinterShow1", 0);
    }

    public static void set_mobupIntrestitialShow1(int i) {
        editor.putInt("mobupinterShow1", i).commit();
    }


    /**
     * The stored key is "admobShow", with no "inter" in it; editing this literal would orphan
     * values already saved, and the getter would fall back to 0.
     */
    public static int get_admobIntrestitialShow() {
        return sharedPreferences.getInt("admobShow", 0);
    }

    public static void set_admobIntrestitialShow(int i) {
        editor.putInt("admobShow", i).commit();
    }


    public static int get_admobIntrestitialShow1() {
        return sharedPreferences.getInt("admobShow1", 0);
    }

    public static void set_admobIntrestitialShow1(int i) {
        editor.putInt("admobShow1", i).commit();
    }


    public static int get_fbIntrestitialShow() {
        return sharedPreferences.getInt("fbShow", 0);
    }

    public static void set_fbIntrestitialShow(int i) {
        editor.putInt("fbShow", i).commit();
    }


    public static int get_fbIntrestitialShow1() {
        return sharedPreferences.getInt("fbShow1", 0);
    }

    public static void set_fbIntrestitialShow1(int i) {
        editor.putInt("fbShow1", i).commit();
    }


    /**
     * Unlike the counters, this defaults to 3: before set_AdsInt is ever called get_AdsInt returns
     * 3, and after set_AdsInt(5) it returns 5, including after a restart, since the value is
     * persisted.
     */
    public static int get_AdsInt() {
        return sharedPreferences.getInt("adsInt", 3);
    }

    public static void set_AdsInt(int i) {
        editor.putInt("adsInt", i).commit();
    }


    /**
     * ID getters return an empty string rather than null when the key has never been written.
     */
    public static String get_facebook_banner_Id() {
        return sharedPreferences.getString("facebook_banner_Id", "");
    }

    /**
     * Per SharedPreferences, passing null removes the key, after which the getter returns the
     * empty default again.
     */
    public static void set_facebook_banner_Id(String id) {
        editor.putString("facebook_banner_Id", id).commit();
    }

    /**
     * Each placement pairs an ID string with an integer under the same prefix plus "showtime";
     * this one defaults to 0 until set.
     */
    public static int get_facebook_bannershowtime() {
        return sharedPreferences.getInt("facebook_bannershowtime", 0);
    }

    public static void set_facebook_bannershowtime(int time) {
        editor.putInt("facebook_bannershowtime", time).commit();
    }

    public static String get_facebook_interstitial_Id() {
        return sharedPreferences.getString("facebook_interstitial_Id", "");
    }

    public static void set_facebook_interstitial_Id(String id) {
        editor.putString("facebook_interstitial_Id", id).commit();
    }

    public static int get_facebook_interstitialshowtime() {
        return sharedPreferences.getInt("facebook_interstitialshowtime", 0);
    }

    public static void set_facebook_interstitialshowtime(int time) {
        editor.putInt("facebook_interstitialshowtime", time).commit();
    }


    public static String get_facebook_native_Id() {
        return sharedPreferences.getString("facebook_native_Id", "");
    }

    public static void set_facebook_native_Id(String id) {
        editor.putString("facebook_native_Id", id).commit();
    }

    public static int get_facebook_nativeshowtime() {
        return sharedPreferences.getInt("facebook_nativeshowtime", 0);
    }

    public static void set_facebook_nativeshowtime(int time) {
        editor.putInt("facebook_nativeshowtime", time).commit();
    }


    public static String get_facebook_smallnative_Id() {
        return sharedPreferences.getString("facebook_smallnative_Id", "");
    }

    public static void set_facebook_smallnative_Id(String id) {
        editor.putString("facebook_smallnative_Id", id).commit();
    }

    public static int get_facebook_smallnativeshowtime() {
        return sharedPreferences.getInt("facebook_smallnativeshowtime", 0);
    }

    public static void set_facebook_smallnativeshowtime(int time) {
        editor.putInt("facebook_smallnativeshowtime", time).commit();
    }


    /**
     * The mopub_ group follows the same pattern for banner, interstitial, native and leaderboard
     * placements: an ID string plus a showtime integer for each.
     */
    public static String get_mopub_banner_Id() {
        return sharedPreferences.getString("mopub_banner_Id", "");
    }

    public static void set_mopub_banner_Id(String id) {
        editor.putString("mopub_banner_Id", id).commit();
    }

    public static int get_mopub_bannershowtime() {
        return sharedPreferences.getInt("mopub_bannershowtime", 0);
    }

    public static void set_mopub_bannershowtime(int time) {
        editor.putInt("mopub_bannershowtime", time).commit();
    }

    public static String get_mopub_interstitial_Id() {
        return sharedPreferences.getString("mopub_interstitial_Id", "");
    }

    public static void set_mopub_interstitial_Id(String id) {
        editor.putString("mopub_interstitial_Id", id).commit();
    }

    public static int get_mopub_interstitialshowtime() {
        return sharedPreferences.getInt("mopub_interstitialshowtime", 0);
    }

    public static void set_mopub_interstitialshowtime(int time) {
        editor.putInt("mopub_interstitialshowtime", time).commit();
    }

    public static String get_mopub_native_Id() {
        return sharedPreferences.getString("mopub_native_Id", "");
    }

    public static void set_mopub_native_Id(String id) {
        editor.putString("mopub_native_Id", id).commit();
    }

    public static int get_mopub_nativeshowtime() {
        return sharedPreferences.getInt("mopub_nativeshowtime", 0);
    }

    public static void set_mopub_nativeshowtime(int time) {
        editor.putInt("mopub_nativeshowtime", time).commit();
    }


    public static String get_mopub_leaderboard_Id() {
        return sharedPreferences.getString("mopub_leaderboard_Id", "");
    }

    public static void set_mopub_leaderboard_Id(String id) {
        editor.putString("mopub_leaderboard_Id", id).commit();
    }

    public static int get_mopub_leaderboardshowtime() {
        return sharedPreferences.getInt("mopub_leaderboardshowtime", 0);
    }

    public static void set_mopub_leaderboardshowtime(int time) {
        editor.putInt("mopub_leaderboardshowtime", time).commit();
    }


    /**
     * The ironsrc_ group covers only banner and interstitial pairs.
     */
    public static String get_ironsrc_banner_Id() {
        return sharedPreferences.getString("ironsrc_banner_Id", "");
    }

    public static void set_ironsrc_banner_Id(String id) {
        editor.putString("ironsrc_banner_Id", id).commit();
    }

    public static int get_ironsrc_bannershowtime() {
        return sharedPreferences.getInt("ironsrc_bannershowtime", 0);
    }

    public static void set_ironsrc_bannershowtime(int time) {
        editor.putInt("ironsrc_bannershowtime", time).commit();
    }

    public static String get_ironsrc_interstitial_Id() {
        return sharedPreferences.getString("ironsrc_interstitial_Id", "");
    }

    public static void set_ironsrc_interstitial_Id(String id) {
        editor.putString("ironsrc_interstitial_Id", id).commit();
    }

    public static int get_ironsrc_interstitialshowtime() {
        return sharedPreferences.getInt("ironsrc_interstitialshowtime", 0);
    }

    public static void set_ironsrc_interstitialshowtime(int time) {
        editor.putInt("ironsrc_interstitialshowtime", time).commit();
    }


    /**
     * These keys start with a capital "Admob_"; SharedPreferences keys are case-sensitive, so
     * "admob_banner_Id" would be a separate, empty entry.
     */
    public static String get_Admob_banner_Id() {
        return sharedPreferences.getString("Admob_banner_Id", "");
    }

    public static void set_Admob_banner_Id(String id) {
        editor.putString("Admob_banner_Id", id).commit();
    }

    public static int get_Admob_bannershowtime() {
        return sharedPreferences.getInt("Admob_bannershowtime", 0);
    }

    public static void set_Admob_bannershowtime(int time) {
        editor.putInt("Admob_bannershowtime", time).commit();
    }


    public static String get_Admob_smallnative_Id() {
        return sharedPreferences.getString("Admob_smallnative_Id", "");
    }

    public static void set_Admob_smallnative_Id(String id) {
        editor.putString("Admob_smallnative_Id", id).commit();
    }

    public static int get_Admob_smallnativeshowtime() {
        return sharedPreferences.getInt("Admob_smallnativeshowtime", 0);
    }

    public static void set_Admob_smallnativeshowtime(int time) {
        editor.putInt("Admob_smallnativeshowtime", time).commit();
    }


    public static String get_Admob_native_Id() {
        return sharedPreferences.getString("Admob_native_Id", "");
    }

    public static void set_Admob_native_Id(String id) {
        editor.putString("Admob_native_Id", id).commit();
    }

    public static int get_Admob_nativeshowtime() {
        return sharedPreferences.getInt("Admob_nativeshowtime", 0);
    }

    public static void set_Admob_nativeshowtime(int time) {
        editor.putInt("Admob_nativeshowtime", time).commit();
    }


    public static String get_Admob_interstitial_Id() {
        return sharedPreferences.getString("Admob_interstitial_Id", "");
    }

    public static void set_Admob_interstitial_Id(String id) {
        editor.putString("Admob_interstitial_Id", id).commit();
    }

    public static int get_Admob_interstitialshowtime() {
        return sharedPreferences.getInt("Admob_interstitialshowtime", 0);
    }

    public static void set_Admob_interstitialshowtime(int time) {
        editor.putInt("Admob_interstitialshowtime", time).commit();
    }


    /**
     * Writes the ad-unit ID under "mopub_Adunit_Id"; its showtime has its own key below.
     */
    public static void set_mopub_Adunit_Id(String id) {
        editor.putString("mopub_Adunit_Id", id).commit();
    }

    public static int get_mopub_Adunitshowtime() {
        return sharedPreferences.getInt("mopub_Adunitshowtime", 0);
    }

    public static void set_mopub_Adunitshowtime(int time) {
        editor.putInt("mopub_Adunitshowtime", time).commit();
    }

    @Override
    public void onCreate() {
        // The framework setup in super.onCreate runs before the preferences are opened.
        super.onCreate();

        // Opens the file named "ps" in private mode; within one process, getSharedPreferences
        // returns the same instance for the same name, so reads anywhere in the app see these
        // writes.
        sharedPreferences = getSharedPreferences("ps", Context.MODE_PRIVATE);
        // edit() is called once here, and that single editor is the one every static setter uses.
        editor = sharedPreferences.edit();

    }
}
