/*
 * Static helpers that start or finish an activity and then set its transition animation. Each
 * takes the activity first and checks its arguments with Intrinsics.checkNotNullParameter, which
 * throws on null. Then it calls startActivity or finish before activityChangeAnimationBottom or
 * activityChangeAnimationSlide, because a pending transition override applies to the activity
 * change just requested. The isStart flag picks the opening or closing animation pair, and the two
 * finish helpers pass false.
 */
package com.bravolin.allstatusdownloader.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import bytecode.status.video.videodownloader.R;

import kotlin.jvm.internal.Intrinsics;

public final class CommonUtilsKt {
    /**
     * Validates the activity only and sets no transition of its own, so the bottom-to-up helpers
     * add no custom animation.
     */
    public static final void activityChangeAnimationBottom(
            Activity activity,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(activity, "$this$activityChangeAnimationBottom");
    }

    public static final void activityChangeAnimationSlide(
            Activity activity,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(activity, "$this$activityChangeAnimationSlide");
        // true selects the start_in/start_out pair used when opening a screen; false selects the
        // end pair used when finishing.
        if (isStart) {
            activity.overridePendingTransition(R.anim.activity_start_in, R.anim.activity_start_out);
        } else {
            activity.overridePendingTransition(R.anim.activity_end_in, R.anim.activity_end_out);
        }
    }

    /**
     * Starts the given intent unchanged, so any extras already on it, such as the file list from
     * the status fragment, are kept.
     */
    public static final void changeActivityFromBottomToUp(
            Activity activity,
            Intent intent,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(activity, "$this$changeActivityFromBottomToUp");
        Intrinsics.checkNotNullParameter(intent, "intent");
        activity.startActivity(intent);
        activityChangeAnimationBottom(activity, isStart);
    }

    public static final void changeActivityFromBottomToUp(
            Activity activity,
            Class<?> cls,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(activity, "$this$changeActivityFromBottomToUp");
        Intrinsics.checkNotNullParameter(cls, "cls");
        activity.startActivity(new Intent(activity, cls));
        activityChangeAnimationBottom(activity, isStart);
    }

    /**
     * Builds an explicit intent for cls and copies every bundle entry into it with putExtras
     * before starting it.
     */
    public static final void changeActivityFromBottomToUp(
            Activity activity,
            Class<?> cls,
            Bundle bundle,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(activity, "$this$changeActivityFromBottomToUp");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activityChangeAnimationBottom(activity, isStart);
    }

    public static final void changeActivityWithSlide(
            Activity activity,
            Class<?> cls,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(activity, "$this$changeActivityWithSlide");
        Intrinsics.checkNotNullParameter(cls, "cls");
        activity.startActivity(new Intent(activity, cls));
        activityChangeAnimationSlide(activity, isStart);
    }

    public static final void changeActivityWithSlide(
            Activity activity,
            Class<?> cls,
            Bundle bundle,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(activity, "$this$changeActivityWithSlide");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activityChangeAnimationSlide(activity, isStart);
    }

    /**
     * Slide counterpart of the intent overload: the intent is started as given, then the start or
     * end slide pair is applied.
     */
    public static final void changeActivityWithSlide(
            Activity activity,
            Intent intent,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(activity, "$this$changeActivityWithSlide");
        Intrinsics.checkNotNullParameter(intent, "intent");
        activity.startActivity(intent);
        activityChangeAnimationSlide(activity, isStart);
    }

    public static final void finishActivityBottom(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this$finishActivityBottom");
        activity.finish();
        activityChangeAnimationBottom(activity, false);
    }

    /**
     * finish must come before the override so that the end_in/end_out pair applies to this closing
     * transition.
     */
    public static final void finishActivityWithSlide(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this$finishActivityWithSlide");
        activity.finish();
        activityChangeAnimationSlide(activity, false);
    }
}
