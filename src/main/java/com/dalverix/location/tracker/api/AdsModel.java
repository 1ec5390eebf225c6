/*
 * Gson-mapped shape of the ad-list response returned by APIInterFace.getAdsList: a status flag and
 * message, then data holding a publisher id, name and a publishers block with one object per ad
 * network. Each network object holds one object per ad format, and every format object carries an
 * "id" string and a "show_time" int. Fields without @SerializedName take their JSON key from the
 * field name. Any key missing from the response leaves its field at null, false or 0, so object
 * getters return null for blocks the server leaves out.
 */
package com.dalverix.location.tracker.api;

import com.google.gson.annotations.SerializedName;

public class AdsModel {

    /**
     * Read from the JSON key "status"; false both when the server sends false and when the key is
     * absent.
     */
    public boolean status;
    public String message;
    /**
     * Read from "data"; getData().getPublishers() throws NullPointerException when the response
     * has no data object.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Contents of the "data" object; its three fields map by their own names to "publisher_id",
     * "publisher_name" and "publishers".
     */
    public class Data {

        /**
         * Stays 0 when "publisher_id" is absent, which cannot be told apart from a sent value of
         * 0.
         */
        public int publisher_id;
        public String publisher_name;
        /**
         * The type and the field share the lower-case name publishers, so this declaration reads
         * as type publishers, field publishers.
         */
        public publishers publishers;

        public int getPublisher_id() {
            return publisher_id;
        }

        public String getPublisher_name() {
            return publisher_name;
        }

        public AdsModel.Data.publishers getPublishers() {
            return publishers;
        }

        /**
         * One field per ad network under the "publishers" key; "admob" and "mopub" are named
         * explicitly, while "facebook" and "ironsource" come from the field names, so renaming
         * those two fields changes the keys Gson looks for.
         */
        public class publishers {

            @SerializedName("admob")
            public Admob admob;
            public Facebook facebook;
            /**
             * Fully qualified, but the same type as Ironsource declared below.
             */
            public AdsModel.Data.publishers.Ironsource ironsource;
            @SerializedName("mopub")
            public Mopub mopub;

            public Admob getAdmob() {
                return admob;
            }

            public Facebook getFacebook() {
                return facebook;
            }

            public Ironsource getIronsource() {
                return ironsource;
            }

            public Mopub getMopub() {
                return mopub;
            }


            /**
             * Format objects under the "ironsource" key; only "banner" and "interstitial" are
             * read, and Gson skips any other format key it finds there.
             */
            public class Ironsource{

                @SerializedName("banner")
                public AdsModel.Data.publishers.Ironsource.Ironsource_Banner ironsource_banner;

                @SerializedName("interstitial")
                public AdsModel.Data.publishers.Ironsource.Ironsource_Interstitial ironsource_interstitial;

                public Ironsource.Ironsource_Banner getIronsource_banner() {
                    return ironsource_banner;
                }

                public Ironsource.Ironsource_Interstitial getIronsource_interstitial() {
                    return ironsource_interstitial;
                }

                /**
                 * Maps the "interstitial" object: "id" and "show_time" land in prefixed field
                 * names, so the Java names differ from the JSON keys, and the getters return the
                 * fields unchanged.
                 */
                public class Ironsource_Interstitial{
                    @SerializedName("id")
                    public String ironsource_interstitial_id;
                    @SerializedName("show_time")
                    public int ironsource_interstitial_show_time;

                    public String getIronsource_interstitial_id() {
                        return ironsource_interstitial_id;
                    }

                    public int getIronsource_interstitial_show_time() {
                        return ironsource_interstitial_show_time;
                    }
                }

                /**
                 * Same "id" and "show_time" pair as the interstitial class, read from the "banner"
                 * object.
                 */
                public class Ironsource_Banner{
                    @SerializedName("id")
                    public String ironsource_banner_id;
                    @SerializedName("show_time")
                    public int ironsource_banner_show_time;

                    public String getIronsource_banner_id() {
                        return ironsource_banner_id;
                    }

                    public int getIronsource_banner_show_time() {
                        return ironsource_banner_show_time;
                    }
                }
            }

            /**
             * Four formats under "facebook": "banner", "interstitial", "native" and
             * "native_small", the last one held as Facebook_SmallNative.
             */
            public class Facebook {

                @SerializedName("banner")
                public Facebook_Banner facebook_banner;

                @SerializedName("interstitial")
                public Facebook_Interstitial facebook_interstitial;

                @SerializedName("native")
                public Facebook_Native facebook_native;

                @SerializedName("native_small")
                public Facebook_SmallNative facebook_smallnative;

                public Facebook_Banner getFacebook_banner() {
                    return facebook_banner;
                }

                public Facebook_Interstitial getFacebook_interstitial() {
                    return facebook_interstitial;
                }

                public Facebook_Native getFacebook_native() {
                    return facebook_native;
                }

                public Facebook_SmallNative getFacebook_smallnative() {
                    return facebook_smallnative;
                }

                /**
                 * Each of the four format classes below reads "id" into a String and "show_time"
                 * into an int, with a getter for each.
                 */
                public class Facebook_Banner {
                    @SerializedName("id")
                    public String facebook_banner_id;
                    @SerializedName("show_time")
                    public int facebook_banner_show_time;

                    public String getFacebook_banner_id() {
                        return facebook_banner_id;
                    }

                    public int getFacebook_banner_show_time() {
                        return facebook_banner_show_time;
                    }
                }
                public class Facebook_Interstitial {
                    @SerializedName("id")
                    public String facebook_interstitial_id;
                    @SerializedName("show_time")
                    public int facebook_interstitial_show_time;

                    public String getFacebook_interstitial_id() {
                        return facebook_interstitial_id;
                    }

                    public int getFacebook_interstitial_show_time() {
                        return facebook_interstitial_show_time;
                    }
                }
                public class Facebook_Native {
                    @SerializedName("id")
                    public String facebook_native_id;
                    @SerializedName("show_time")
                    public int facebook_native_show_time;

                    public String getFacebook_native_id() {
                        return facebook_native_id;
                    }

                    public int getFacebook_native_show_time() {
                        return facebook_native_show_time;
                    }
                }

                /**
                 * Read from the "native_small" object; its fields use the smallNative spelling.
                 */
                public class Facebook_SmallNative {
                    @SerializedName("id")
                    public String facebook_smallNative_id;
                    @SerializedName("show_time")
                    public int facebook_smallNative_show_time;

                    public String getFacebook_smallNative_id() {
                        return facebook_smallNative_id;
                    }

                    public int getFacebook_smallNative_show_time() {
                        return facebook_smallNative_show_time;
                    }
                }
            }

            /**
             * Five formats under "mopub": "banner", "interstitial", "unit", "native" and
             * "native_small".
             */
            public class Mopub {

                @SerializedName("banner")
                public Mopub_Banner mopub_banner;

                @SerializedName("interstitial")
                public Mopub_Interstitial mopub_interstitial;

                /**
                 * "unit" is a format key only this network reads.
                 */
                @SerializedName("unit")
                public Mopub_Unit mopub_unit;

                @SerializedName("native")
                public Mopub_Native mopub_native;

                /**
                 * The "native_small" object is stored here as a Mopub_Leaderboard, and
                 * getMopub_leaderboard() is the only getter that returns it.
                 */
                @SerializedName("native_small")
                public Mopub_Leaderboard mopub_leaderboard;


                public Mopub_Banner getMopub_banner() {
                    return mopub_banner;
                }

                public Mopub_Interstitial getMopub_interstitial() {
                    return mopub_interstitial;
                }

                public Mopub_Leaderboard getMopub_leaderboard() {
                    return mopub_leaderboard;
                }

                public Mopub_Native getMopub_native() {
                    return mopub_native;
                }

                public Mopub_Unit getMopub_unit() {
                    return mopub_unit;
                }

                public class Mopub_Banner {
                    @SerializedName("id")
                    public String mopub_banner_id;
                    @SerializedName("show_time")
                    public int mopub_banner_show_time;

                    public String getMopub_banner_id() {
                        return mopub_banner_id;
                    }

                    public int getMopub_banner_show_time() {
                        return mopub_banner_show_time;
                    }
                }
                /**
                 * Shape of the "native_small" object under "mopub", with the usual "id" and
                 * "show_time" pair.
                 */
                public class Mopub_Leaderboard {
                    @SerializedName("id")
                    public String mopub_Leaderboard_id;
                    @SerializedName("show_time")
                    public int mopub_Leaderboard_show_time;

                    public String getMopub_Leaderboard_id() {
                        return mopub_Leaderboard_id;
                    }

                    public int getMopub_Leaderboard_show_time() {
                        return mopub_Leaderboard_show_time;
                    }
                }
                public class Mopub_Interstitial {
                    @SerializedName("id")
                    public String mopub_interstitial_id;
                    @SerializedName("show_time")
                    public int mopub_interstitial_show_time;

                    public String getMopub_interstitial_id() {
                        return mopub_interstitial_id;
                    }

                    public int getMopub_interstitial_show_time() {
                        return mopub_interstitial_show_time;
                    }
                }
                /**
                 * Read from "unit"; "id" goes to mopub_Mopub_Unit_id and "show_time" to
                 * mopub_Mopub_Unit_show_time.
                 */
                public class Mopub_Unit {
                    @SerializedName("id")
                    public String mopub_Mopub_Unit_id;
                    @SerializedName("show_time")
                    public int mopub_Mopub_Unit_show_time;

                    public String getMopub_Mopub_Unit_id() {
                        return mopub_Mopub_Unit_id;
                    }

                    public int getMopub_Mopub_Unit_show_time() {
                        return mopub_Mopub_Unit_show_time;
                    }
                }
                /**
                 * Read from "native"; the mopub_OpenAd_* fields hold its "id" and "show_time", and
                 * getMopub_native_id() and getMopub_native_show_time() return them.
                 */
                public class Mopub_Native {
                    @SerializedName("id")
                    public String mopub_OpenAd_id;
                    @SerializedName("show_time")
                    public int mopub_OpenAd_show_time;

                    public String getMopub_native_id() {
                        return mopub_OpenAd_id;
                    }

                    public int getMopub_native_show_time() {
                        return mopub_OpenAd_show_time;
                    }
                }

            }
            /**
             * Four formats under "admob"; the banner field is named plain banner, unlike the
             * prefixed names of the other three, and getAdmob_banner() returns it.
             */
            public class Admob {

                @SerializedName("banner")
                public Admob_Banner banner;

                @SerializedName("interstitial")
                public Admob_Interstitial admob_interstitial;

                @SerializedName("native")
                public Admob_Native admob_native;

                @SerializedName("native_small")
                public Admob_SmallNative admob_smallnative;


                public Admob_Banner getAdmob_banner() {
                    return banner;
                }

                public Admob_Interstitial getAdmob_interstitial() {
                    return admob_interstitial;
                }

                public Admob_Native getAdmob_native() {
                    return admob_native;
                }

                public Admob_SmallNative getAdmob_smallnative() {
                    return admob_smallnative;
                }

                /**
                 * "id" and "show_time" of the "banner" object; an absent object makes
                 * getAdmob_banner() return null before these getters can be reached.
                 */
                public class Admob_Banner {

                    @SerializedName("id")
                    public String admob_banner_id;
                    @SerializedName("show_time")
                    public int admob_banner_show_time;

                    public String getAdmob_banner_id() {
                        return admob_banner_id;
                    }

                    public int getAdmob_banner_show_time() {
                        return admob_banner_show_time;
                    }
                }
                /**
                 * "id" and "show_time" of the "interstitial" object under "admob".
                 */
                public class Admob_Interstitial {

                    @SerializedName("id")
                    public String admob_interstitial_id;
                    @SerializedName("show_time")
                    public int admob_interstitial_show_time;

                    public String getAdmob_interstitial_id() {
                        return admob_interstitial_id;
                    }

                    public int getAdmob_interstitial_show_time() {
                        return admob_interstitial_show_time;
                    }
                }
                /**
                 * "id" and "show_time" of the "native" object under "admob".
                 */
                public class Admob_Native {

                    @SerializedName("id")
                    public String admob_Native_id;
                    @SerializedName("show_time")
                    public int admob_Native_show_time;

                    public String getAdmob_Native_id() {
                        return admob_Native_id;
                    }

                    public int getAdmob_Native_show_time() {
                        return admob_Native_show_time;
                    }
                }
                /**
                 * "id" and "show_time" of the "native_small" object under "admob"; show_time stays
                 * 0 when that key is absent.
                 */
                public class Admob_SmallNative {

                    @SerializedName("id")
                    public String admob_smallNative_id;
                    @SerializedName("show_time")
                    public int admob_smallNative_show_time;

                    public String getAdmob_smallNative_id() {
                        return admob_smallNative_id;
                    }

                    public int getAdmob_smallNative_show_time() {
                        return admob_smallNative_show_time;
                    }
                }
            }
        }

    }
}
