package com.rg.ui.baseactivity;

/**
 * Base of activities that host a group of fragments; the window, title bar and load view are
 * those of TBaseActivity.
 */
public abstract class TBaseFragmentGroupActivity extends TBaseActivity {
}
