/*
 * Three outcomes: success with a file count, download failure, or unzip failure.
 */
package org.cocos2dx.javascript;

/**
 * What AcgUpdateStage tells of a stage download.
 */
public interface AcgIUpdatestate {
    void onDownloadSuccess(int fileNum);

    void onDownloadFail();

    void onUnzipFail();
}
