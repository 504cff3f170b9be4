/*
 * Stand-in for Firebase Cloud Storage and its server (not served). A bucket is a folder under the
 * root named by the system property "firebase.storage.root" (default storage in the working folder);
 * an object is a file under its bucket.
 */
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private final File bucket;

    private FirebaseStorage(File bucket) {
        this.bucket = bucket;
    }

    /**
     * url is the bucket's address, e.g. gs://my-bucket.
     */
    public static FirebaseStorage getInstance(String url) {
        File root = new File(System.getProperty("firebase.storage.root", "storage"));
        return new FirebaseStorage(new File(root, url.replaceFirst("^gs://", "")));
    }

    public StorageReference getReference() {
        return new StorageReference(bucket, "");
    }
}
