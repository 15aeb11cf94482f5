/*
 * Abstract base adding nothing to OnPrimaryClipChangedListener; subclasses supply
 * onPrimaryClipChanged.
 */
package com.bravolin.allstatusdownloader.util;

import android.content.ClipboardManager;

public abstract class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
}
