/*
 * Stand-in for the Tencent IM SDK (com.tencent.TIM*), which can't be had here: an in-memory IM
 * service (ImCloud) with accounts, friends, groups and messages; this process is one device,
 * logged in as one user, and callbacks come back on the main thread as the SDK's do.
 * A file: set by its local path when sent (the service keeps its bytes), fetched with getFile
 * when received.
 */
package com.tencent;

public class TIMFileElem extends TIMElem {
    private String path;
    private String fileName;
    String uuid;

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void getFile(TIMValueCallBack<byte[]> callBack) {
        ImCloud.get().download(uuid, callBack);
    }
}
