/*
 * Callback for a tap on a file item, given its adapter position and the file.
 */
package com.bravolin.allstatusdownloader.listener;

import java.io.File;

public interface FileClickListener {
    void onFileClick(int position, File file);
}
