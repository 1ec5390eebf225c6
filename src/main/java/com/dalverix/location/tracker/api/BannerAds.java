/*
 * Static get and set pairs for eight int preferences, four base keys and four with a trailing "1",
 * all read from MyApplication.sharedPreferences and written through the shared
 * MyApplication.editor. Both static fields must be set before any call here. Each getter returns 0
 * for a key never written. Each setter commits at once, and since the editor is shared, that
 * commit also writes any other change pending on it.
 */
package com.dalverix.location.tracker.api;

public class BannerAds {


    /**
     * Example: before any set_admobbannershow call this returns 0; after set_admobbannershow(3) it
     * returns 3.
     */
    public static int get_admobbannershow() {
        return MyApplication.sharedPreferences.getInt("admobbannershow", 0);
    }

    public static void set_admobbannershow(int admobbannershow) {
        // commit() writes synchronously on the calling thread, and its boolean result is dropped,
        // so a failed write is not reported.
        MyApplication.editor.putInt("admobbannershow", admobbannershow).commit();
    }

    public static int get_Mobupbannershow() {
        return MyApplication.sharedPreferences.getInt("Mobupbannershow", 0);
    }

    public static void set_Mobupbannershow(int Mobupbannershow) {
        MyApplication.editor.putInt("Mobupbannershow", Mobupbannershow).commit();
    }


    public static int get_fbbannershow() {
        return MyApplication.sharedPreferences.getInt("fbbannershow", 0);
    }

    public static void set_fbbannershow(int fbbannershow) {
        MyApplication.editor.putInt("fbbannershow", fbbannershow).commit();
    }

    public static int get_Ironsrcbannershow() {
        return MyApplication.sharedPreferences.getInt("Ironsrcbannershow", 0);
    }

    public static void set_Ironsrcbannershow(int Ironsrcbannershow) {
        MyApplication.editor.putInt("Ironsrcbannershow", Ironsrcbannershow).commit();
    }

    /**
     * The "1" keys are stored apart from the base keys, so set_admobbannershow1 never changes what
     * get_admobbannershow returns.
     */
    public static int get_admobbannershow1() {
        return MyApplication.sharedPreferences.getInt("admobbannershow1", 0);
    }

    public static void set_admobbannershow1(int admobbannershow1) {
        MyApplication.editor.putInt("admobbannershow1", admobbannershow1).commit();
    }

    public static int get_Mobupbannershow1() {
        return MyApplication.sharedPreferences.getInt("Mobupbannershow1", 0);
    }

    public static void set_Mobupbannershow1(int Mobupbannershow1) {
        MyApplication.editor.putInt("Mobupbannershow1", Mobupbannershow1).commit();
    }

    public static int get_fbbannershow1() {
        return MyApplication.sharedPreferences.getInt("fbbannershow1", 0);
    }

    public static void set_fbbannershow1(int fbbannershow1) {
        MyApplication.editor.putInt("fbbannershow1", fbbannershow1).commit();
    }

    public static int get_Ironsrcbannershow1() {
        return MyApplication.sharedPreferences.getInt("Ironsrcbannershow1", 0);
    }

    public static void set_Ironsrcbannershow1(int Ironsrcbannershow1) {
        // Same synchronous commit as the other setters.
        MyApplication.editor.putInt("Ironsrcbannershow1", Ironsrcbannershow1).commit();
    }


}
