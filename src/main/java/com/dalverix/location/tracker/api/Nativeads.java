/*
 * Persists integer show counters for native ad placements in the same preferences file, using the
 * static preferences and editor fields of MyApplication instead of opening its own. The counters
 * come in nine groups, plain small, numbered small 1 to 6, plain big and big1, and each group has
 * one counter per key prefix fb, admob and Mobup. Every getter returns 0 for a key never written,
 * and every setter commits its single value immediately. MyApplication.onCreate must have run
 * first, or both fields are still null.
 */
package com.dalverix.location.tracker.api;

/**
 * Holds no state of its own; all members are static and delegate to MyApplication.
 */
public class Nativeads {

    /**
     * Reads through MyApplication.sharedPreferences, so a call made before the application's
     * onCreate throws a NullPointerException instead of returning 0.
     */
    public static int get_fbsmallnativshow() {
        return MyApplication.sharedPreferences.getInt("fbsmallnativshow", 0);
    }

    public static void set_fbsmallnativshow(int show) {
        // Goes through the editor shared with MyApplication's setters, and commits synchronously
        // on the calling thread.
        MyApplication.editor.putInt("fbsmallnativshow", show).commit();
    }


    /**
     * These keys share one file with MyApplication's keys, such as "admobShow", so a new key here
     * must not reuse an existing name or the two would overwrite each other.
     */
    public static int get_admobsmallnativshow() {
        return MyApplication.sharedPreferences.getInt("admobsmallnativshow", 0);
    }

    public static void set_admobsmallnativshow(int show) {
        MyApplication.editor.putInt("admobsmallnativshow", show).commit();
    }

    /**
     * The "Mobup" prefix is capitalised, and because keys are case-sensitive "mobupsmallnativshow"
     * would be a different entry.
     */
    public static int get_Mobupsmallnativshow() {
        return MyApplication.sharedPreferences.getInt("Mobupsmallnativshow", 0);
    }

    public static void set_Mobupsmallnativshow(int show) {
        MyApplication.editor.putInt("Mobupsmallnativshow", show).commit();
    }


    //for big native

    public static int get_fbbignativshow() {
        // The big native counters use "big" in place of "small", so they never collide with the
        // small ones.
        return MyApplication.sharedPreferences.getInt("fbbignativshow", 0);
    }

    public static void set_fbbignativshow(int show) {
        MyApplication.editor.putInt("fbbignativshow", show).commit();
    }


    public static int get_admobbignativshow() {
        return MyApplication.sharedPreferences.getInt("admobbignativshow", 0);
    }

    public static void set_admobbignativshow(int show) {
        MyApplication.editor.putInt("admobbignativshow", show).commit();
    }

    public static int get_Mobupbignativshow() {
        return MyApplication.sharedPreferences.getInt("Mobupbignativshow", 0);
    }

    public static void set_Mobupbignativshow(int show) {
        MyApplication.editor.putInt("Mobupbignativshow", show).commit();
    }


    //for small native1


    public static int get_fbsmallnativshow1() {
        // Numbered groups append the digit to the key: "fbsmallnativshow1" is stored apart from
        // "fbsmallnativshow", so each placement counts on its own.
        return MyApplication.sharedPreferences.getInt("fbsmallnativshow1", 0);
    }

    public static void set_fbsmallnativshow1(int show) {
        MyApplication.editor.putInt("fbsmallnativshow1", show).commit();
    }


    public static int get_admobsmallnativshow1() {
        return MyApplication.sharedPreferences.getInt("admobsmallnativshow1", 0);
    }

    public static void set_admobsmallnativshow1(int show) {
        MyApplication.editor.putInt("admobsmallnativshow1", show).commit();
    }

    public static int get_Mobupsmallnativshow1() {
        return MyApplication.sharedPreferences.getInt("Mobupsmallnativshow1", 0);
    }

    public static void set_Mobupsmallnativshow1(int show) {
        MyApplication.editor.putInt("Mobupsmallnativshow1", show).commit();
    }





    //for big native1

    public static int get_fbbignativshow1() {
        // big1 mirrors the plain big group, under keys ending in "1".
        return MyApplication.sharedPreferences.getInt("fbbignativshow1", 0);
    }

    public static void set_fbbignativshow1(int show) {
        MyApplication.editor.putInt("fbbignativshow1", show).commit();
    }


    public static int get_admobbignativshow1() {
        return MyApplication.sharedPreferences.getInt("admobbignativshow1", 0);
    }

    public static void set_admobbignativshow1(int show) {
        MyApplication.editor.putInt("admobbignativshow1", show).commit();
    }

    public static int get_Mobupbignativshow1() {
        return MyApplication.sharedPreferences.getInt("Mobupbignativshow1", 0);
    }

    public static void set_Mobupbignativshow1(int show) {
        MyApplication.editor.putInt("Mobupbignativshow1", show).commit();
    }


    //for small native2

    public static int get_fbsmallnativshow2() {
        // Group 2, with the same three-prefix layout and a 0 default.
        return MyApplication.sharedPreferences.getInt("fbsmallnativshow2", 0);
    }

    public static void set_fbsmallnativshow2(int show) {
        MyApplication.editor.putInt("fbsmallnativshow2", show).commit();
    }


    public static int get_admobsmallnativshow2() {
        return MyApplication.sharedPreferences.getInt("admobsmallnativshow2", 0);
    }

    public static void set_admobsmallnativshow2(int show) {
        MyApplication.editor.putInt("admobsmallnativshow2", show).commit();
    }

    public static int get_Mobupsmallnativshow2() {
        // For example, after set_Mobupsmallnativshow2(4) this returns 4, and it still returns 4
        // after a process restart because the value was committed to the file.
        return MyApplication.sharedPreferences.getInt("Mobupsmallnativshow2", 0);

    }

    public static void set_Mobupsmallnativshow2(int show) {
        MyApplication.editor.putInt("Mobupsmallnativshow2", show).commit();
    }


    //for small native3

    public static int get_fbsmallnativshow3() {
        // Group 3, using keys ending in "3".
        return MyApplication.sharedPreferences.getInt("fbsmallnativshow3", 0);
    }

    public static void set_fbsmallnativshow3(int show) {
        MyApplication.editor.putInt("fbsmallnativshow3", show).commit();
    }


    public static int get_admobsmallnativshow3() {
        return MyApplication.sharedPreferences.getInt("admobsmallnativshow3", 0);
    }

    public static void set_admobsmallnativshow3(int show) {
        MyApplication.editor.putInt("admobsmallnativshow3", show).commit();
    }

    public static int get_Mobupsmallnativshow3() {
        return MyApplication.sharedPreferences.getInt("Mobupsmallnativshow3", 0);
    }

    public static void set_Mobupsmallnativshow3(int show) {
        MyApplication.editor.putInt("Mobupsmallnativshow3", show).commit();
    }




    //for small native4


    public static int get_fbsmallnativshow4() {
        // Group 4, using keys ending in "4".
        return MyApplication.sharedPreferences.getInt("fbsmallnativshow4", 0);
    }

    public static void set_fbsmallnativshow4(int show) {
        MyApplication.editor.putInt("fbsmallnativshow4", show).commit();
    }


    public static int get_admobsmallnativshow4() {
        return MyApplication.sharedPreferences.getInt("admobsmallnativshow4", 0);
    }

    public static void set_admobsmallnativshow4(int show) {
        MyApplication.editor.putInt("admobsmallnativshow4", show).commit();
    }

    public static int get_Mobupsmallnativshow4() {
        return MyApplication.sharedPreferences.getInt("Mobupsmallnativshow4", 0);
    }

    public static void set_Mobupsmallnativshow4(int show) {
        MyApplication.editor.putInt("Mobupsmallnativshow4", show).commit();
    }



    //for small native5



    public static int get_fbsmallnativshow5() {
        // Group 5, using keys ending in "5".
        return MyApplication.sharedPreferences.getInt("fbsmallnativshow5", 0);
    }

    public static void set_fbsmallnativshow5(int show) {
        MyApplication.editor.putInt("fbsmallnativshow5", show).commit();
    }


    public static int get_admobsmallnativshow5() {
        return MyApplication.sharedPreferences.getInt("admobsmallnativshow5", 0);
    }

    public static void set_admobsmallnativshow5(int show) {
        MyApplication.editor.putInt("admobsmallnativshow5", show).commit();
    }

    public static int get_Mobupsmallnativshow5() {
        return MyApplication.sharedPreferences.getInt("Mobupsmallnativshow5", 0);
    }

    public static void set_Mobupsmallnativshow5(int show) {
        MyApplication.editor.putInt("Mobupsmallnativshow5", show).commit();
    }


    //for small native6


    public static int get_fbsmallnativshow6() {
        // Group 6, the last numbered small group, using keys ending in "6".
        return MyApplication.sharedPreferences.getInt("fbsmallnativshow6", 0);
    }

    public static void set_fbsmallnativshow6(int show) {
        MyApplication.editor.putInt("fbsmallnativshow6", show).commit();
    }


    public static int get_admobsmallnativshow6() {
        return MyApplication.sharedPreferences.getInt("admobsmallnativshow6", 0);
    }

    public static void set_admobsmallnativshow6(int show) {
        MyApplication.editor.putInt("admobsmallnativshow6", show).commit();
    }

    public static int get_Mobupsmallnativshow6() {
        return MyApplication.sharedPreferences.getInt("Mobupsmallnativshow6", 0);
    }

    public static void set_Mobupsmallnativshow6(int show) {
        // Like every setter here, this overwrites any earlier value under the same key instead of
        // adding to it.
        MyApplication.editor.putInt("Mobupsmallnativshow6", show).commit();
    }

}
