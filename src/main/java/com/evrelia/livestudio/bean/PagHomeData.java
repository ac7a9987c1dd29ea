package com.evrelia.livestudio.bean;

import java.io.Serializable;

/** The PAG home page: its video and image template parts. */
public class PagHomeData implements Serializable {

    private PagVideoData video;
    private PagImageData image;

    public PagVideoData getVideo() {
        return video;
    }

    public void setVideo(PagVideoData video) {
        this.video = video;
    }

    public PagImageData getImage() {
        return image;
    }

    public void setImage(PagImageData image) {
        this.image = image;
    }
}
