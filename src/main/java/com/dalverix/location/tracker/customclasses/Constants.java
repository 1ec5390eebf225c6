package com.dalverix.location.tracker.customclasses;

/**
 * Keys of the values kept in TinyDB.
 */
public class Constants {

    /**
     * The chosen language code. Unset, it reads as "", the default locale.
     */
    public static final String LangName = "LangName";
}
