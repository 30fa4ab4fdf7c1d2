/*
 * Pairs a Toolbar with its ActionBar in two public mutable fields so both can travel as one
 * object.
 */
package com.videokit.editor.toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

public class ToolbarHelper {
    public Toolbar toolbar;
    public ActionBar actionBar;

    public ToolbarHelper(Toolbar toolbar, ActionBar actionBar) {
        this.toolbar = toolbar;
        this.actionBar = actionBar;
    }
}
