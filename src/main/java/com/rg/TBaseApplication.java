package com.rg;

import android.app.Application;

/**
 * Base application of the rg UI library; the library's own set-up (the activity stack of
 * TBaseManager) is done by TBaseActivity when the first screen opens.
 */
public class TBaseApplication extends Application {
}
