package com.obnonex.cmp.common;

import com.obnonex.roewe.v1.utils.LogUtils;

/**
 * Log of the remote-command steps: saveSendLog prints one line per step.
 */
public class LogBuffer {

    private static final String TAG = "LogBuffer";

    private LogBuffer() {
    }

    public static void saveSendLog(LogBufferBuild build) {
        LogUtils.i(TAG, build.toString());
    }

    /**
     * One command step: which service and command, the ids of the request and how it ended.
     */
    public static class LogBufferBuild {
        public String applicationId;
        public String messageId;
        public String eventId;
        public String vinCode;
        public String commandType;
        public String status;
        public String resultCode;
        public String description;
        public String finish;

        @Override
        public String toString() {
            return "applicationId=" + applicationId + ", messageId=" + messageId + ", eventId=" + eventId
                    + ", vin=" + vinCode + ", command=" + commandType + ", status=" + status
                    + ", resultCode=" + resultCode + ", description=" + description + ", finish=" + finish;
        }
    }
}
