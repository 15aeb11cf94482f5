/*
 * Callback for a tap on a tray item, given its position and its TrayModel.
 */
package com.bravolin.allstatusdownloader.listener;

import com.bravolin.allstatusdownloader.model.story.TrayModel;

public interface TrayClickListener {
    void onTrayClick(int position, TrayModel trayItem);
}
