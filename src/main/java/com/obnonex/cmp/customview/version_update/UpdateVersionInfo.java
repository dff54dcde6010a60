/*
 * Holds one available app version as the update check reports it: where its package is downloaded
 * from, its version name, its release notes, whether the update is mandatory, and the project it
 * belongs to. It has only getters, setters and a toString for logs.
 */
package com.obnonex.cmp.customview.version_update;

/**
 * A new app version as the update check reports it.
 */
public class UpdateVersionInfo {
    private String apkLoadUrl;
    private String newVersionName;
    private String description;
    /**
     * Set from the check's answer; false until set.
     */
    private boolean mandatory;
    private String projectName;

    public String getApkLoadUrl() {
        return apkLoadUrl;
    }

    public void setApkLoadUrl(String apkLoadUrl) {
        this.apkLoadUrl = apkLoadUrl;
    }

    public String getNewVersionName() {
        return newVersionName;
    }

    public void setNewVersionName(String newVersionName) {
        this.newVersionName = newVersionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Each string field is wrapped in single quotes, but mandatory is printed bare, for example
     * mandatory=true.
     */
    @Override
    public String toString() {
        return "UpdateVersionInfo{apkLoadUrl='" + apkLoadUrl + "', newVersionName='" + newVersionName
                + "', description='" + description + "', mandatory=" + mandatory
                + ", projectName='" + projectName + "'}";
    }
}
