/*
 * Holds remote-config flags, ad unit id lists, update-dialog text and timing values that Gson
 * fills from the JSON keys named in each @SerializedName. Any key the JSON leaves out keeps its
 * property initializer value. The class can also pass through a Parcel, but writeToParcel and the
 * Parcel constructor carry only the eleven values they list, in one fixed order. Every other field
 * comes out of a parcel at its initializer value, because the Parcel constructor first delegates
 * to the no-arg constructor.
 */
package com.bravolin.allstatusdownloader.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The no-arg primary constructor lets both Gson and the Parcel constructor start from these
 * initializer values before overwriting some of them.
 */
class ConfigData() : Parcelable {
    @SerializedName("is_show_ad_splash")
    @Expose var isShowAdSplash: Boolean? = true

    @SerializedName("is_show_ad")
    @Expose var isShowAd: Boolean? = false

    @SerializedName("is_show_admob_banner")
    @Expose var isShowAdmobBanner: Boolean? = true

    @SerializedName("is_show_admob_full_ad")
    @Expose var isShowAdmobFullAd: Boolean? = true

    @SerializedName("is_show_fb_banner")
    @Expose var isShowFbBanner: Boolean? = true

    @SerializedName("is_show_fb_full_ad")
    @Expose var isShowFbFullAd: Boolean? = true

    @SerializedName("is_update_app")
    @Expose var isUpdateApp: Boolean? = false

    @SerializedName("is_force_update_app")
    @Expose var isForceUpdateApp: Boolean? = false

    @SerializedName("is_show_all_pages")
    @Expose var isShowAllPages: Boolean? = false

    @SerializedName("show_ad_splash_type")
    @Expose var showAdSplashType: Int? = 0

    @SerializedName("show_ad_app_type")
    @Expose var showAdAppType: Int? = 0

    @SerializedName("ads_duration")
    @Expose var adsDuration: Double? = 50000.0

    @SerializedName("update_dialog_duration")
    @Expose var updateDialogDuration: Long? = 1L

    @SerializedName("ads_progress_duration")
    @Expose var adsProgressDuration: Long? = 1000L

    @SerializedName("first_ad_show_time")
    @Expose var firstAdShowTime: Double? = .1

    @SerializedName("app_version")
    @Expose var appVersion: String? = "1.5"

    @SerializedName("update_title")
    @Expose var updateTitle: String? = ""

    @SerializedName("update_description")
    @Expose var updateDescription: String? = ""

    /**
     * These lists are val, so code can add to or clear them in place but cannot assign a new list,
     * while Gson's reflection still replaces each one with whatever array the JSON holds.
     */
    @SerializedName("ad_mob_interstitial_ids")
    @Expose val adMobInterstitialAdIds: ArrayList<String> = arrayListOf(
        "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"
    )

    @SerializedName("ad_mob_banner_ids")
    @Expose val adMobBannerAdIds: ArrayList<String> = arrayListOf(
        "YOUR_ADMOB_BANNER_AD_UNIT_ID"
    )

    @SerializedName("fb_interstitial_ids")
    @Expose val fbInterstitialAdIds: ArrayList<String> = arrayListOf(
        "YOUR_FB_INTERSTITIAL_PLACEMENT_ID"
    )

    @SerializedName("fb_banner_ids")
    @Expose val fbBannerAdIds: ArrayList<String> = arrayListOf(
        "YOUR_FB_BANNER_PLACEMENT_ID"
    )

    // Only a subset of the fields is carried through the parcel; order must match writeToParcel.
    protected constructor(parcel: Parcel) : this() {
        // Each read must take the same slot as its write. isShowFbBanner comes fourth, before
        // isShowAdmobFullAd and unlike the declaration order. Swapping two of these Boolean reads
        // would put one flag's value into the other without any error.
        isShowAdSplash = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        isShowAd = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        isShowAdmobBanner = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        isShowFbBanner = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        isShowAdmobFullAd = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        isShowFbFullAd = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        isUpdateApp = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        isShowAllPages = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        // readValue returns the boxed Integer that writeValue stored, and the cast to Int unboxes
        // it.
        showAdSplashType = parcel.readValue(Int::class.java.classLoader) as Int
        showAdAppType = parcel.readValue(Int::class.java.classLoader) as Int
        appVersion = parcel.readValue(String::class.java.classLoader) as String
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags each value with its type, which is why the reader can use readValue plus
        // a cast rather than typed reads.
        dest.writeValue(isShowAdSplash)
        dest.writeValue(isShowAd)
        dest.writeValue(isShowAdmobBanner)
        dest.writeValue(isShowFbBanner)
        dest.writeValue(isShowAdmobFullAd)
        dest.writeValue(isShowFbFullAd)
        dest.writeValue(isUpdateApp)
        dest.writeValue(isShowAllPages)
        dest.writeValue(showAdSplashType)
        dest.writeValue(showAdAppType)
        dest.writeValue(appVersion)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds the object, for example from an Intent extra.
     */
    companion object CREATOR : Parcelable.Creator<ConfigData> {
        override fun createFromParcel(parcel: Parcel): ConfigData {
            return ConfigData(parcel)
        }

        /**
         * Returns an array of nulls that the framework then fills one element at a time.
         */
        override fun newArray(size: Int): Array<ConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
