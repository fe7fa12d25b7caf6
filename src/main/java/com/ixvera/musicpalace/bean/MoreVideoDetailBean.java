package com.ixvera.musicpalace.bean;

/**
 * An "other" video: its record under list.
 */
public class MoreVideoDetailBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    /** The video and its cover. */
    public static class ListBean {
        private String video;
        private String video_img;

        public String getVideo() {
            return video;
        }

        public String getVideo_img() {
            return video_img;
        }

    }

}
