/* Plain stand-in for the Pgyer SDK (an update server, not rebuilt): a newer build's details. */
package com.pgyer.pgyersdk.model;

public class CheckSoftModel {
    /**
     * Nothing in this stub sets these fields, so both getters always return null.
     */
    private String buildUpdateDescription;
    private String downloadURL;

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
