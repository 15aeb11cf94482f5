/*
 * Builds, without showing, the update prompt dialog from a ConfigData. The OK button runs the
 * caller's listener, and the title and body fall back to string resources when the config strings
 * are empty. Cancel and back behaviour depend on isForceUpdateApp: without force, cancelling leads
 * to the main screen; with force, the Cancel button closes the SplashScreen. Building the dialog
 * also records the current time in prefs under lastUpdateAdShowTime. createUpdateDialog is the
 * public entry and only delegates, and the caller must call show().
 */
package com.bravolin.allstatusdownloader.updatedialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import bytecode.status.video.videodownloader.R;

import com.bravolin.allstatusdownloader.activity.SplashScreen;
import com.bravolin.allstatusdownloader.model.ConfigData;
import com.bravolin.allstatusdownloader.util.PrefsUtils;

public class UpdateDialog {


    private static Dialog buildUpdateDialog(Context context, ConfigData configData, View.OnClickListener onClickListener) {

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnim;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The content view must be set before findViewById, or these lookups would find nothing.
        dialog.setContentView(R.layout.dialog_update);
        Button buttonOk = dialog.findViewById(R.id.btn_ok);
        buttonOk.setOnClickListener(onClickListener);


        TextView tvContent = dialog.findViewById(R.id.tv_content);
        TextView title = dialog.findViewById(R.id.tvTitle);
        TextView tvCancel = dialog.findViewById(R.id.btnCancel);


        // With force update, back and outside taps no longer dismiss the dialog. Otherwise
        // closing it (Cancel or back) goes on to the main screen; the context must be a SplashScreen.
        if (configData.isForceUpdateApp()) {
            dialog.setCancelable(false);
        } else {
            dialog.setOnCancelListener(d -> ((SplashScreen) context).openMainActivity());
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel fires the OnCancelListener, which without force calls openMainActivity;
                // with force no listener was set, so only the finish below follows.
                dialog.cancel();

                // On force update cancelling closes the SplashScreen.
                if (configData.isForceUpdateApp()) {
                    ((SplashScreen) context).finish();
                }
            }
        });

        // An empty title falls back to the resource string; a null title would throw
        // NullPointerException on equalsIgnoreCase.
        title.setText(configData.getUpdateTitle().equalsIgnoreCase("") ? context.getString(R.string.new_update_available) : configData.getUpdateTitle());
        // An empty description is replaced by message_update formatted with the config's update
        // title; a null description throws NullPointerException.
        tvContent.setText(configData.getUpdateDescription().equalsIgnoreCase("") ? String.format(context.getString(R.string.message_update), configData.getUpdateTitle()) : configData.getUpdateDescription());

        // The time is stored when the dialog is built, not when it is shown or dismissed.
        PrefsUtils.putLong(context, "lastUpdateAdShowTime", System.currentTimeMillis());
        return dialog;
    }

    public static Dialog createUpdateDialog(Context context, ConfigData configData, View.OnClickListener onClickListener) {
        return buildUpdateDialog(context, configData, onClickListener);
    }
}
