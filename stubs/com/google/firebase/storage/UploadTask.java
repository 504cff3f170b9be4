/*
 * Stand-in for Cloud Storage's upload task (not served): only the snapshot type a finished upload
 * gives.
 */
package com.google.firebase.storage;

public class UploadTask {
    public static class TaskSnapshot {
    }
}
