// Stand-in for Umeng Share (com.umeng.socialize.media.UMWeb): a link to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }
}
