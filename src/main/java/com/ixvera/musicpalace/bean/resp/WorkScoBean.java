/*
 * Holds a music type, an image reference, a second image field and a nested price block with a
 * normal and a VIP price, both as Strings. The outer getPrice returns null if the block was never
 * set, so chained calls such as getPrice().getWeb_custom_scoreprice() throw NullPointerException
 * in that case.
 */
package com.ixvera.musicpalace.bean.resp;

public class WorkScoBean {

    private String music_type;
    private PriceBean price;
    private String image;
    private String web_custom_scorepriceimg;


    public String getMusic_type() {
        return music_type;
    }

    public void setMusic_type(String music_type) {
        this.music_type = music_type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public String getWeb_custom_scorepriceimg() {
        return web_custom_scorepriceimg;
    }

    public void setWeb_custom_scorepriceimg(String web_custom_scorepriceimg) {
        this.web_custom_scorepriceimg = web_custom_scorepriceimg;
    }


    /**
     * Static nested class, so instances hold no reference to a WorkScoBean and can be created or
     * kept on their own.
     */
    public static class PriceBean {

        private String web_custom_scoreprice;
        private String web_custom_scorevipprice;

        public String getWeb_custom_scoreprice() {
            return web_custom_scoreprice;
        }

        public void setWeb_custom_scoreprice(String web_custom_scoreprice) {
            this.web_custom_scoreprice = web_custom_scoreprice;
        }

        public String getWeb_custom_scorevipprice() {
            return web_custom_scorevipprice;
        }

        public void setWeb_custom_scorevipprice(String web_custom_scorevipprice) {
            this.web_custom_scorevipprice = web_custom_scorevipprice;
        }
    }
}
