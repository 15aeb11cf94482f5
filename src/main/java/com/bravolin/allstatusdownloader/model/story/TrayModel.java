package com.bravolin.allstatusdownloader.model.story;

/**
 * An item of a story tray, as handed to TrayClickListener.
 */
public class TrayModel {
}
