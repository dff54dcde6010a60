// Stand-in for the logging library com.lazy.library.logging (not served by any registry): the
// settings of Logcat.
package com.lazy.library.logging;

public class Builder {

    int logCatLogLevel = Logcat.SHOW_ALL_LOG;
    String topLevelTag = "Logcat";

    /** Which levels go to the log: a sum of Logcat.SHOW_*_LOG flags. */
    public Builder logCatLogLevel(int level) {
        logCatLogLevel = level;
        return this;
    }

    /** Tag of the calls that give none. */
    public Builder topLevelTag(String tag) {
        topLevelTag = tag;
        return this;
    }

    public Config build() {
        return new Config(this);
    }

    /** The settings built. */
    public static class Config {
        final int logCatLogLevel;
        final String topLevelTag;

        Config(Builder builder) {
            logCatLogLevel = builder.logCatLogLevel;
            topLevelTag = builder.topLevelTag;
        }
    }
}
