package com.ixvera.musicpalace.bean.temp;

import java.util.List;

/**
 * A row of a paper's audio list: either a header with a title, or one audio file with its path,
 * answer images and duration.
 */
public class TestPaperOtherItem {

    private boolean header;
    private String title;
    private String filePath;
    private List<String> imgids;
    private String duration;

    public TestPaperOtherItem(String title) {
        this.header = true;
        this.title = title;
    }

    public TestPaperOtherItem(String title, String filePath, List<String> imgids, String duration) {
        this.title = title;
        this.filePath = filePath;
        this.imgids = imgids;
        this.duration = duration;
    }

    public boolean isHeader() {
        return header;
    }

    public String getTitle() {
        return title;
    }

    public String getFilePath() {
        return filePath;
    }

    public List<String> getImgids() {
        return imgids;
    }

    public String getDuration() {
        return duration;
    }
}
