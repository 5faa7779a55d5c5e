/*
 * A mutable bean for one call-show theme with plain getters and setters and no validation. The
 * only derived value is isVideo, read from type; every flag starts false and every string null
 * until a setter runs.
 */
package com.obraren.callshow.data.model;

/**
 * 来电秀主题：服务器主题列表的一项，或本地视频做成的自定义主题（type 1 = 视频）
 */
public class ThemeData {

    private String id;

    private String title;

    private String path;

    private String videoUrl;

    /**
     * A new instance holds 0 here, which isVideo reports as not video.
     */
    private int type;

    private boolean recordAudio;

    /**
     * Holds only the flag; AudioSelectAdapter clears it on every item and then sets it on the
     * clicked one, so it marks the single chosen entry.
     */
    private boolean select;

    private boolean theme;

    private boolean local;

    /**
     * Stays false until a caller records success through the setter; the getter checks no file
     * itself.
     */
    private boolean videoDownloadSuccess;

    private boolean imageDownloadSuccess;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isVideo() {
        // Exactly 1 counts as video; 0, 2 or any other value returns false.
        return type == 1;
    }

    public boolean isRecordAudio() {
        return recordAudio;
    }

    public void setRecordAudio(boolean recordAudio) {
        this.recordAudio = recordAudio;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isTheme() {
        return theme;
    }

    public void setTheme(boolean theme) {
        this.theme = theme;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public boolean isVideoDownloadSuccess() {
        return videoDownloadSuccess;
    }

    public void setVideoDownloadSuccess(boolean videoDownloadSuccess) {
        this.videoDownloadSuccess = videoDownloadSuccess;
    }

    public boolean isImageDownloadSuccess() {
        return imageDownloadSuccess;
    }

    public void setImageDownloadSuccess(boolean imageDownloadSuccess) {
        this.imageDownloadSuccess = imageDownloadSuccess;
    }
}
