package com.ixvera.musicpalace.bean;

/**
 * Invite data of the QR-code screen: the QR image and, under "list", the texts and link that a
 * share sends.
 */
public class QrcodeShareBean {
    private ListBean list;
    private String image;

    public ListBean getList() {
        return list;
    }

    public String getImage() {
        return image;
    }

    public static class ListBean {
        private String qr_title;
        private String qr_content;
        private String qr_url;

        public String getQr_title() {
            return qr_title;
        }

        public String getQr_content() {
            return qr_content;
        }

        public String getQr_url() {
            return qr_url;
        }
    }
}
