package com.bravolin.allstatusdownloader.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import bytecode.status.video.videodownloader.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation helpers that start or finish an activity, then set its transition animations.
 */
public final class CommonUtilsKt {
    public static final void activityChangeAnimationBottom(
            Activity activity,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(activity, "$this$activityChangeAnimationBottom");
    }

    public static final void activityChangeAnimationSlide(
            Activity activity,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(activity, "$this$activityChangeAnimationSlide");
        // Opening uses the start pair of animations; closing uses the end pair.
        if (isStart) {
            // overridePendingTransition acts on the transition just requested, so it must come
            // right after startActivity or finish.
            activity.overridePendingTransition(R.anim.activity_start_in, R.anim.activity_start_out);
        } else {
            activity.overridePendingTransition(R.anim.activity_end_in, R.anim.activity_end_out);
        }
    }

    /**
     * The overloads differ only in how the intent is built: passed in, built from cls, or built
     * from cls with the bundle's extras.
     */
    public static final void changeActivityFromBottomToUp(
            Activity changeActivityFromBottomToUp,
            Intent intent,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(changeActivityFromBottomToUp, "$this$changeActivityFromBottomToUp");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The activity is started first so the animation call that follows applies to this
        // transition.
        changeActivityFromBottomToUp.startActivity(intent);
        activityChangeAnimationBottom(changeActivityFromBottomToUp, isStart);
    }

    public static final void changeActivityFromBottomToUp(
            Activity changeActivityFromBottomToUp,
            Class<?> cls,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(changeActivityFromBottomToUp, "$this$changeActivityFromBottomToUp");
        Intrinsics.checkNotNullParameter(cls, "cls");
        changeActivityFromBottomToUp.startActivity(new Intent(changeActivityFromBottomToUp, cls));
        activityChangeAnimationBottom(changeActivityFromBottomToUp, isStart);
    }

    public static final void changeActivityFromBottomToUp(
            Activity changeActivityFromBottomToUp,
            Class<?> cls,
            Bundle bundle,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(changeActivityFromBottomToUp, "$this$changeActivityFromBottomToUp");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intent intent = new Intent(changeActivityFromBottomToUp, cls);
        // The bundle's extras are copied into a new explicit intent for cls.
        intent.putExtras(bundle);
        changeActivityFromBottomToUp.startActivity(intent);
        activityChangeAnimationBottom(changeActivityFromBottomToUp, isStart);
    }

    public static final void changeActivityWithSlide(
            Activity changeActivityWithSlide,
            Class<?> cls,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(changeActivityWithSlide, "$this$changeActivityWithSlide");
        Intrinsics.checkNotNullParameter(cls, "cls");
        changeActivityWithSlide.startActivity(new Intent(changeActivityWithSlide, cls));
        activityChangeAnimationSlide(changeActivityWithSlide, isStart);
    }

    public static final void changeActivityWithSlide(
            Activity changeActivityWithSlide,
            Class<?> cls,
            Bundle bundle,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(changeActivityWithSlide, "$this$changeActivityWithSlide");
        Intrinsics.checkNotNullParameter(cls, "cls");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intent intent = new Intent(changeActivityWithSlide, cls);
        intent.putExtras(bundle);
        changeActivityWithSlide.startActivity(intent);
        activityChangeAnimationSlide(changeActivityWithSlide, isStart);
    }

    public static final void changeActivityWithSlide(
            Activity changeActivityWithSlide,
            Intent intent,
            boolean isStart) {
        Intrinsics.checkNotNullParameter(changeActivityWithSlide, "$this$changeActivityWithSlide");
        Intrinsics.checkNotNullParameter(intent, "intent");
        changeActivityWithSlide.startActivity(intent);
        activityChangeAnimationSlide(changeActivityWithSlide, isStart);
    }

    public static final void finishActivityBottom(Activity finishActivityBottom) {
        Intrinsics.checkNotNullParameter(finishActivityBottom, "$this$finishActivityBottom");
        // finish comes first so the following animation call applies to the closing transition.
        finishActivityBottom.finish();
        activityChangeAnimationBottom(finishActivityBottom, false);
    }

    public static final void finishActivityWithSlide(Activity finishActivityWithSlide) {
        Intrinsics.checkNotNullParameter(finishActivityWithSlide, "$this$finishActivityWithSlide");
        finishActivityWithSlide.finish();
        // Passes false so the end animations play while this activity closes.
        activityChangeAnimationSlide(finishActivityWithSlide, false);
    }
}
