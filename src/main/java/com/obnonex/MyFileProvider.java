/*
 * Subclasses AndroidX FileProvider with no added behavior, so it acts exactly like FileProvider
 * under its own class name.
 */
package com.obnonex;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
